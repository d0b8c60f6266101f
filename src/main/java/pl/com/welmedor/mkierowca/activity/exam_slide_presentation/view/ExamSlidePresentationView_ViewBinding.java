/*
 * Binds an ExamSlidePresentationView's fields to views found by resource id, wires its big back
 * button to onBigBackButtonClick, and undoes both on unbind. The two-argument constructor looks up
 * each view in source and throws if a required view is missing or has the wrong type; the
 * one-argument form uses the target itself as the source. unbind clears the target reference
 * first, so a second call throws instead of repeating the cleanup.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.ui.CircleValueControllerViewWithTitle;

public class ExamSlidePresentationView_ViewBinding implements Unbinder {
  private ExamSlidePresentationView target;

  /**
   * Kept only so unbind can detach the click listener it installed; it is not read anywhere else.
   */
  private View bigBackButtonClickView;

  public ExamSlidePresentationView_ViewBinding(ExamSlidePresentationView target) {
    this(target, target);
  }

  public ExamSlidePresentationView_ViewBinding(final ExamSlidePresentationView target, View source) {
    this.target = target;

    View view;
    target.elementarPartValueController = Utils.findRequiredViewAsType(source, R.id.elementarPartValueController, "field 'elementarPartValueController'", CircleValueControllerViewWithTitle.class);
    target.specializedPartValueController = Utils.findRequiredViewAsType(source, R.id.specializedPartValueController, "field 'specializedPartValueController'", CircleValueControllerViewWithTitle.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.questionTextView, "field 'questionTextView'", TextView.class);
    target.weightTextView = Utils.findRequiredViewAsType(source, R.id.weightTextView, "field 'weightTextView'", TextView.class);
    target.resourceContainer = Utils.findRequiredViewAsType(source, R.id.resourceContainer, "field 'resourceContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.bigBackButton, "method 'onBigBackButtonClick'");
    bigBackButtonClickView = view;
    // A debouncing listener, so a burst of rapid taps on the back button runs the handler once
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBigBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExamSlidePresentationView target = this.target;
    // Guards against a double unbind, since after the first call every field below is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementarPartValueController = null;
    target.specializedPartValueController = null;
    target.categoryTextView = null;
    target.questionTextView = null;
    target.weightTextView = null;
    target.resourceContainer = null;

    // Removing the listener drops the anonymous class's hold on the target, so the unbound view is
    // not kept reachable through the button.
    bigBackButtonClickView.setOnClickListener(null);
    bigBackButtonClickView = null;
  }
}
