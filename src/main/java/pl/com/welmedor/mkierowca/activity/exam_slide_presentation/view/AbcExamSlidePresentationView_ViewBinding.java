/*
 * Extends the base slide binding with the A/B/C answers view. Binding fills the base fields first
 * and then this one; unbinding clears this one before delegating.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class AbcExamSlidePresentationView_ViewBinding extends ExamSlidePresentationView_ViewBinding {
  private AbcExamSlidePresentationView target;

  @UiThread
  public AbcExamSlidePresentationView_ViewBinding(AbcExamSlidePresentationView target) {
    // The view searches itself, as its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public AbcExamSlidePresentationView_ViewBinding(AbcExamSlidePresentationView target, View source) {
    super(target, source);

    this.target = target;

    target.abcAnswersPresentationView = Utils.findRequiredViewAsType(source, R.id.abcAnswersView, "field 'abcAnswersPresentationView'", AbcAnswersPresentationView.class);
  }

  @Override
  public void unbind() {
    AbcExamSlidePresentationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Each level keeps its own target, so both this check and the base one guard against a
    // repeated unbind.
    this.target = null;

    target.abcAnswersPresentationView = null;

    super.unbind();
  }
}
