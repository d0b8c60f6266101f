/*
 * Extends the base slide binding with the one view a true/false slide adds. The constructor calls
 * super first, so the inherited fields are bound before the answers view is looked up.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.view.View;

import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class TrueFalseSlidePresentationView_ViewBinding extends ExamSlidePresentationView_ViewBinding {
  /**
   * A separately typed copy of the target, because the base class keeps its own target private.
   */
  private TrueFalseSlidePresentationView target;

  public TrueFalseSlidePresentationView_ViewBinding(TrueFalseSlidePresentationView target) {
    this(target, target);
  }

  public TrueFalseSlidePresentationView_ViewBinding(TrueFalseSlidePresentationView target,
      View source) {
    super(target, source);
    this.target = target;

    target.trueFalseAnswersPresentationView = Utils.findRequiredViewAsType(source, R.id.trueFalseAnswersView, "field 'trueFalseAnswersPresentationView'", TrueFalseAnswersPresentationView.class);
  }

  @Override
  public void unbind() {
    TrueFalseSlidePresentationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this subclass's field first, then lets super.unbind clear the inherited fields and
    // the back button listener.
    target.trueFalseAnswersPresentationView = null;

    super.unbind();
  }
}
