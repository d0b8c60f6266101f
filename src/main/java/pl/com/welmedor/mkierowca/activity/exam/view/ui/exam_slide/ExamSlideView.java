/*
 * Base FrameLayout for one exam question. init inflates the subclass layout, binds the views, asks
 * the subclass for its helper, fills in question text, weight and category, sets up the two part
 * counters, lets the subclass wire its answers and finally starts the helper. Every answer,
 * whether from the user or from a timeout, goes through answerQuestion, which reads the remaining
 * time from the countdown and reports it to the listener. pauseCountDown and resumeCountDown
 * forward to both the countdown and the helper, and release tears both down.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.circular_countdown.CircularCountDownView;
import pl.com.welmedor.mkierowca.ui.CircleValueControllerViewWithTitle;

/**
 * View of single question on ExamActivity.
 * Contains question data, timer, bulb visualization and method for answering them. It has different extensions (like TrueFalseExamSlideView or AbcExamSlideView depending on question type)
 */
public abstract class ExamSlideView extends FrameLayout {

    @BindView(R.id.elementarPartValueController)
    protected CircleValueControllerViewWithTitle elementarPartValueController;
    @BindView(R.id.specializedPartValueController)
    protected CircleValueControllerViewWithTitle specializedPartValueController;
    @BindView(R.id.countDown)
    protected CircularCountDownView countDownView;
    @BindView(R.id.categoryTextView)
    protected TextView categoryTextView;
    @BindView(R.id.questionTextView)
    protected TextView questionTextView;
    @BindView(R.id.weightTextView)
    protected TextView weightTextView;
    @BindView(R.id.resourceContainer)
    protected ViewGroup resourceContainer;
    @BindView(R.id.startResourceButton)
    protected Button startResourceButton;


    /**
     * Nulled after the first answer and by release, so later answerQuestion calls are ignored
     * unless setListener is called again.
     */
    protected ExamSlideViewListener listener;
    protected ExamQuestion examQuestion;
    protected ExamQuestionHelper examQuestionHelper;

    /**
     * Construction only stores the question; init must be called afterwards to build and bind the
     * views.
     */
    public ExamSlideView(Context context, ExamQuestion examQuestion) {
        super(context);
        this.examQuestion = examQuestion;
    }

    /**
     * Order matters here. Binding must come before getExamQuestionHelper, because the helpers
     * receive bound views such as resourceContainer. handleUi runs before start so the answer
     * views are wired before the helper begins timing.
     */
    public void init(int remainingMinute, int remainingSecond) {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        ButterKnife.bind(this);

        examQuestionHelper = getExamQuestionHelper(remainingMinute, remainingSecond);

        questionTextView.setText(examQuestion.getDetails().getQuestion().getContent());
        weightTextView.setText(String.valueOf(examQuestion.getWeight()));
        categoryTextView.setText(String.valueOf(examQuestion.getCategory()));

        setupPartValueControllers();
        handleUi();

        examQuestionHelper.start();
     }

    private void setupPartValueControllers() {
        //TODO hardcoded values
        elementarPartValueController.setBottomValue("20");
        specializedPartValueController.setBottomValue("12");

        // Positions up to 20 count in the elementar counter; higher positions fill that counter at
        // 20 and count the rest in the specialized one. For example, position 25 shows 20 and 5
        // with the specialized counter highlighted, and position 7 shows 7 with the elementar
        // counter highlighted.
        int questionPos = examQuestion.getPos();
        if (questionPos <= 20) {
            elementarPartValueController.setTopValue(String.valueOf(questionPos));
            elementarPartValueController.setHighlighted(true);
            specializedPartValueController.setHighlighted(false);
        }
        else {
            elementarPartValueController.setTopValue(String.valueOf(20));
            specializedPartValueController.setTopValue(String.valueOf(questionPos - 20));
            elementarPartValueController.setHighlighted(false);
            specializedPartValueController.setHighlighted(true);
        }
    }

    public void setListener(ExamSlideViewListener listener) {
        this.listener = listener;
    }

    protected abstract void handleUi();
    protected abstract int getLayoutId();
    protected abstract ExamQuestionHelper getExamQuestionHelper(int remainingMinute, int remainingSecond);

    public interface ExamSlideViewListener {
        void onQuestionAnswered(boolean correct, int answeredOption, int remainingMinute, int remainingSecond);
    }

    /**
     * The null checks let these calls arrive before init has bound the countdown or created the
     * helper.
     */
    public void pauseCountDown() {
        if (countDownView != null) {
            countDownView.pause();
        }
        if (examQuestionHelper != null) {
            examQuestionHelper.pause();
        }
    }

    public void resumeCountDown() {
        if (countDownView != null) {
            countDownView.resume();
        }
        if (examQuestionHelper != null) {
            examQuestionHelper.resume();
        }
    }

    /**
     * Synchronized on the view, and the first caller nulls listener, so a timeout answer and a
     * user answer cannot both be reported. Correctness is decided by isCorrectAnswer, and -1 comes
     * from a timeout. Minute and second are read from the GregorianCalendar that the countdown
     * returns.
     */
    protected synchronized void answerQuestion(int answeredOption) {
        if (listener != null) {
            GregorianCalendar remainingTime = countDownView.getRemainingTime();
            listener.onQuestionAnswered(examQuestion.isCorrectAnswer(answeredOption), answeredOption, remainingTime.get(Calendar.MINUTE), remainingTime.get(Calendar.SECOND));
            listener = null;
        }
    }

    /**
     * Must follow init, because it uses examQuestionHelper and countDownView without null checks.
     */
    public void release() {
        examQuestionHelper.release();
        countDownView.release();
        listener = null;
        examQuestion = null;
    }
}
