/*
 * Looks up the item view's background, answer text, option text and answer background by id under
 * a source view and stores them in its fields. unbind nulls them and its target reference, and a
 * second unbind throws.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class AbcAnswerPresentationItemView_ViewBinding implements Unbinder {
  private AbcAnswerPresentationItemView target;

  @UiThread
  public AbcAnswerPresentationItemView_ViewBinding(AbcAnswerPresentationItemView target) {
    // The view is its own search root, since its row layout is inflated straight into it.
    this(target, target);
  }

  @UiThread
  public AbcAnswerPresentationItemView_ViewBinding(AbcAnswerPresentationItemView target, View source) {
    this.target = target;

    target.backgroundLayout = Utils.findRequiredView(source, R.id.backgroundLayout, "field 'backgroundLayout'");
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answerTextView, "field 'answerTextView'", TextView.class);
    target.optionTextView = Utils.findRequiredViewAsType(source, R.id.optionTextView, "field 'optionTextView'", TextView.class);
    target.answerBackground = Utils.findRequiredView(source, R.id.answerBackground, "field 'answerBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AbcAnswerPresentationItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes the check above reject a repeated call.
    this.target = null;

    target.backgroundLayout = null;
    target.answerTextView = null;
    target.optionTextView = null;
    target.answerBackground = null;
  }
}
