/*
 * Exam slide for true/false questions. Answers chosen in the true/false view go straight to
 * answerQuestion, and the helper receives the start-resource button and the answers view so it can
 * step the question through its timed states. A timeout answers with -1.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.content.Context;

import butterknife.BindView;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.answers.TrueFalseAnswersView;

/**
 * View of TrueFalse Question on exam screen. Displays question, its true/false options, weight, category, countdown timer, left part of question bulb.
 */
public class TrueFalseExamSlideView extends ExamSlideView {

    @BindView(R.id.trueFalseOptionsView)
    TrueFalseAnswersView trueFalseAnswersView;

    public TrueFalseExamSlideView(Context context, ExamQuestion examQuestion) {
        super(context, examQuestion);
    }

    @Override
    protected void handleUi() {
        // Each answer the view reports is passed as the option to answerQuestion, which reports
        // only the first answer to reach it.
        trueFalseAnswersView.setListener(this::answerQuestion);
    }

    @Override
    protected ExamQuestionHelper getExamQuestionHelper(int remainingMinute, int remainingSecond) {
        // Unlike the ABC helper, this one also receives the button and the answers view, which it
        // shows, hides and activates as its states advance.
        return new TrueFalseExamQuestionHelper(examQuestion, resourceContainer, () -> answerQuestion(-1), remainingMinute, remainingSecond, startResourceButton, trueFalseAnswersView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.truefalse_exam_slide;
    }
}
