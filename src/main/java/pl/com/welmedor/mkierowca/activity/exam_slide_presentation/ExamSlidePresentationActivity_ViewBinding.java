/*
 * Fills the activity's toolbar and slide-container fields by looking up their ids under a source
 * view; unbind clears them again and throws if called a second time.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.ui.AppToolbar;

public class ExamSlidePresentationActivity_ViewBinding implements Unbinder {
  private ExamSlidePresentationActivity target;

  @UiThread
  public ExamSlidePresentationActivity_ViewBinding(ExamSlidePresentationActivity target) {
    // Without an explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamSlidePresentationActivity_ViewBinding(ExamSlidePresentationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
    target.examSlideContainer = Utils.findRequiredViewAsType(source, R.id.examSlideContainer, "field 'examSlideContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSlidePresentationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind hit the check above.
    this.target = null;

    target.toolbar = null;
    target.examSlideContainer = null;
  }
}
