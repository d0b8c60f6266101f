/*
 * Binds the views shared by every exam slide. The constructor looks up each id in source and
 * assigns it to the matching field of the target, and Utils.findRequiredViewAsType throws if a
 * view is missing or has the wrong type. unbind nulls the same fields and the stored target, so a
 * second unbind throws IllegalStateException. Subclass bindings call this class in both their
 * constructor and unbind, as the CallSuper annotation on unbind requires.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.circular_countdown.CircularCountDownView;
import pl.com.welmedor.mkierowca.ui.CircleValueControllerViewWithTitle;

public class ExamSlideView_ViewBinding implements Unbinder {
    private ExamSlideView target;

    @UiThread
    public ExamSlideView_ViewBinding(ExamSlideView target) {
        // Uses the slide itself as the view tree to search, which works because init inflates the
        // layout directly into the slide.
        this(target, target);
    }

    @UiThread
    public ExamSlideView_ViewBinding(ExamSlideView target, View source) {
        this.target = target;

        target.elementarPartValueController = Utils.findRequiredViewAsType(source, R.id.elementarPartValueController, "field 'elementarPartValueController'", CircleValueControllerViewWithTitle.class);
        target.specializedPartValueController = Utils.findRequiredViewAsType(source, R.id.specializedPartValueController, "field 'specializedPartValueController'", CircleValueControllerViewWithTitle.class);
        // Each lookup names the field in its description so that a failed lookup says which field
        // it was binding.
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDownView'", CircularCountDownView.class);
        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
        target.questionTextView = Utils.findRequiredViewAsType(source, R.id.questionTextView, "field 'questionTextView'", TextView.class);
        target.weightTextView = Utils.findRequiredViewAsType(source, R.id.weightTextView, "field 'weightTextView'", TextView.class);
        // ExamSlideView.init passes this container to the helper right after binding, so it must
        // be bound here for any helper to load a resource.
        target.resourceContainer = Utils.findRequiredViewAsType(source, R.id.resourceContainer, "field 'resourceContainer'", ViewGroup.class);
        target.startResourceButton = Utils.findRequiredViewAsType(source, R.id.startResourceButton, "field 'startResourceButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the view fields can
        // still be nulled after the already-cleared check.
        ExamSlideView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elementarPartValueController = null;
        target.specializedPartValueController = null;
        target.countDownView = null;
        target.categoryTextView = null;
        target.questionTextView = null;
        target.weightTextView = null;
        target.resourceContainer = null;
        target.startResourceButton = null;
    }
}
