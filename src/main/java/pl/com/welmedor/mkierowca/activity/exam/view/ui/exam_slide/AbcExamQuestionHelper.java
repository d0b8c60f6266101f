/*
 * Drives the timing for an ABC question. start() registers the helper as the countdown listener
 * and builds the resource view. The resource view's load callback then starts the countdown, and
 * the end of the countdown is forwarded to the time-ended listener. Each callback first checks
 * whether the helper was released; if it was, the callback only logs an ExamException to
 * Crashlytics and does nothing else.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;

public class AbcExamQuestionHelper extends ExamQuestionHelper {
    public AbcExamQuestionHelper(ExamQuestion examQuestion, ViewGroup resourceContainer, TimeEndedListener listener, int remainingMinute, int remainingSecond) {
        super(examQuestion, resourceContainer, listener, remainingMinute, remainingSecond);
    }

    @Override
    public void onResourceLoaded() {
        if (!isReleased()) {
            // The countdown starts only after the resource has reported that it loaded, and
            // receives 50 plus the minute and second handed in at construction.
            getCountDownView().startWithRemainingTime(50, remainingMinute, remainingSecond);
        }
        else {
            Crashlytics.logException(new ExamException("Trying to call AbcExamQuestionHelper#onResourceLoaded() it was already released before!"));
        }
    }

    @Override
    public void start() {
        if (!isReleased()) {
            getCountDownView().setListener(this);
            createResourceView();
        }
        else {
            Crashlytics.logException(new ExamException("Trying to call AbcExamQuestionHelper#start() it was already released before!"));
        }
    }

    @Override
    public void onCountDownEnded() {
        if (!isReleased()) {
            listener.onTimeEnded();
        }
        else {
            Crashlytics.logException(new ExamException("Trying to call AbcExamQuestionHelper#onCountdownEnded() it was already released before!"));
        }
    }
}
