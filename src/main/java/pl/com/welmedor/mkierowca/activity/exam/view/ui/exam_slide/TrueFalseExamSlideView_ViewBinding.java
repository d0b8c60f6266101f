/*
 * ButterKnife binding for a TrueFalseExamSlideView: the parent binding binds the shared slide
 * views first, then this class looks up the true/false answers view by id in the same source view.
 * Unbind clears that field and hands the rest of the cleanup back to the parent.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.view.View;

import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.answers.TrueFalseAnswersView;

public class TrueFalseExamSlideView_ViewBinding extends ExamSlideView_ViewBinding {
    private TrueFalseExamSlideView target;

    public TrueFalseExamSlideView_ViewBinding(TrueFalseExamSlideView target) {
        // With no separate source view, the slide view itself is searched for its child views.
        this(target, target);
    }

    public TrueFalseExamSlideView_ViewBinding(TrueFalseExamSlideView target, View source) {
        super(target, source);
        this.target = target;
        target.trueFalseAnswersView = Utils.findRequiredViewAsType(source, R.id.trueFalseOptionsView, "field 'trueFalseAnswersView'", TrueFalseAnswersView.class);
    }

    @Override
    public void unbind() {
        TrueFalseExamSlideView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target before the fields means a second unbind call hits the null check
            // and throws instead of clearing twice.
            this.target = null;
            target.trueFalseAnswersView = null;
            super.unbind();
        }
    }
}
