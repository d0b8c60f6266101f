/*
 * Runs a true/false question as a fixed sequence of states advanced by nextState. start shows the
 * start-resource button and enters state 0; each later step comes from that button, the end of a
 * countdown or the resource load callback. State 1 pauses the countdown and loads the resource,
 * state 2 runs a countdown after loading, state 3 activates the answers with another countdown,
 * and state 4 reports time ended.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.crashlytics.android.Crashlytics;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.answers.TrueFalseAnswersView;

public class TrueFalseExamQuestionHelper extends ExamQuestionHelper {

    private Button startResourceButton;
    private TrueFalseAnswersView trueFalseAnswersView;
    /**
     * Starts at -1, and each nextState call increments before switching, so start lands on 0.
     * Values above 4 match no case and do nothing.
     */
    private int state = -1;

    public TrueFalseExamQuestionHelper(ExamQuestion exam, ViewGroup resourceContainer, TimeEndedListener listener, int remainingMinute, int remainingSecond, Button startResourceButton, TrueFalseAnswersView trueFalseAnswersView) {
        super(exam, resourceContainer, listener, remainingMinute, remainingSecond);
        this.startResourceButton = startResourceButton;
        this.trueFalseAnswersView = trueFalseAnswersView;
    }

    @Override
    public void start() {
        if (!isReleased()) {
            startResourceButton.setVisibility(View.VISIBLE);
            // Pressing the button during state 0 skips the rest of that countdown and moves
            // straight to loading the resource.
            startResourceButton.setOnClickListener(v -> nextState());

            getCountDownView().setListener(this);
            nextState();
        }
        else {
            Crashlytics.logException(new ExamException("Trying to call TrueFalseExamQuestionHelper#start() it was already released before!"));
        }
    }

    private void nextState() {
        if (!isReleased()) {
            state++;

            switch (state) {
                case 0:
                    getCountDownView().startWithRemainingTime(20, remainingMinute, remainingSecond);
                    break;
                case 1:
                    getCountDownView().pause();
                    // The button is hidden here, so it can advance the state only once; the load
                    // callback then moves the question to state 2.
                    startResourceButton.setVisibility(View.GONE);
                    createResourceView();
                    break;
                case 2:
                    getCountDownView().start(10);
                    break;
                case 3:
                    trueFalseAnswersView.activate();
                    getCountDownView().start(15);
                    break;
                case 4:
                    if (listener != null) {
                        listener.onTimeEnded();
                    }
                    break;
            }
        }
        else {
            Crashlytics.logException(new ExamException("Trying to call TrueFalseExamQuestionHelper#nextState() it was already released before!"));
        }
    }

    @Override
    public void onCountDownEnded() {
        nextState();
    }

    @Override
    public void onResourceLoaded() {
        nextState();
    }

    @Override
    public void release() {
        // The base release clears the shared fields; the two view references are nulled
        // afterwards, even on a repeated release.
        super.release();

        startResourceButton = null;
        trueFalseAnswersView = null;
    }
}
