/*
 * A true/false exam slide that supplies its own layout to ExamSlidePresentationView and, in
 * handleUi, hands the stored question result to the embedded answers view for colouring.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.content.Context;

import butterknife.BindView;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;

public class TrueFalseSlidePresentationView extends ExamSlidePresentationView {

    @BindView(R.id.trueFalseAnswersView)
    TrueFalseAnswersPresentationView trueFalseAnswersPresentationView;

    public TrueFalseSlidePresentationView(Context context, ExamQuestionResult examQuestionResult) {
        super(context, examQuestionResult);
    }

    @Override
    protected void handleUi() {
        // Depends on the bound trueFalseAnswersPresentationView field, which is null until the
        // binding has run.
        trueFalseAnswersPresentationView.setExamQuestionResult(examQuestionResult);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.true_false_slide_presentation;
    }
}
