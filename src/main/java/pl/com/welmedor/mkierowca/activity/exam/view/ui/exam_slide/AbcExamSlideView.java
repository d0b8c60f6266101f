/*
 * Adds ABC answering to the exam slide. handleUi fills the answers view from the question details
 * and listens for option clicks, and the confirm button submits the chosen option through
 * answerQuestion. The first option click sets active and recolours the confirm button; until then,
 * confirm clicks do nothing. When time runs out, the helper's callback answers with -1.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.content.Context;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.answers.AbcAnswerItemView;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.answers.AbcAnswersView;

/**
 * View of ABC Question on exam screen. Displays question, its ABC options, weight, category, countdown timer, left part of question bulb.
 */
public class AbcExamSlideView extends ExamSlideView implements AbcAnswerItemView.OnAbcOptionItemClickListener {

    @BindView(R.id.abcAnswersView)
    AbcAnswersView abcAnswersView;
    @BindView(R.id.confirmButton)
    Button confirmButton;

    /**
     * Set on the first option click and never reset here, so once true it keeps the confirm button
     * live for the rest of this slide.
     */
    private boolean active = false;

    public AbcExamSlideView(Context context, ExamQuestion examQuestion) {
        super(context, examQuestion);
    }

    @Override
    protected void handleUi() {
        abcAnswersView.setAnswers(examQuestion.getDetails().getQuestion().getQuestionDetails().getAnswers());
        abcAnswersView.setListener(this);
    }

    @Override
    protected ExamQuestionHelper getExamQuestionHelper(int remainingMinute, int remainingSecond) {
        // The time-ended lambda answers with -1, the same value the answers view uses for no
        // selection, so a timeout is scored as an unanswered question.
        return new AbcExamQuestionHelper(examQuestion, resourceContainer, () -> answerQuestion(-1), remainingMinute, remainingSecond);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.abc_exam_slide;
    }

    @OnClick(R.id.confirmButton)
    public void onConfirmButtonClick() {
        if (active) {
            int answeredOption = abcAnswersView.getAnsweredOption();
            // -1 means no option is selected
            if (answeredOption != -1) {
                answerQuestion(answeredOption);
            }
        }
    }

    @Override
    public void onItemClick(String title) {
        // Only the first option click changes the button; later clicks find active already true
        // and skip the block.
        if (!active) {
            active = true;
            confirmButton.setBackgroundResource(R.drawable.button_normal_orange);
            confirmButton.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
