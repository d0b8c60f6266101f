/*
 * Binds the yes and no labels of a TrueFalseAnswersPresentationView to their fields and clears
 * them on unbind. The one-argument constructor looks the views up inside the target itself.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class TrueFalseAnswersPresentationView_ViewBinding implements Unbinder {
  private TrueFalseAnswersPresentationView target;

  public TrueFalseAnswersPresentationView_ViewBinding(TrueFalseAnswersPresentationView target) {
    this(target, target);
  }

  public TrueFalseAnswersPresentationView_ViewBinding(TrueFalseAnswersPresentationView target,
      View source) {
    this.target = target;

    // Both lookups throw if the inflated layout lacks the id or holds a view of another type.
    target.yesButton = Utils.findRequiredViewAsType(source, R.id.yesTextView, "field 'yesButton'", TextView.class);
    target.noButton = Utils.findRequiredViewAsType(source, R.id.noTextView, "field 'noButton'", TextView.class);
  }

  @Override
  public void unbind() {
    TrueFalseAnswersPresentationView target = this.target;
    // A second unbind throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesButton = null;
    target.noButton = null;
  }
}
