/*
 * Base for the per-question timing helpers. It holds the question, the container for its picture
 * or movie, the time-ended callback and the starting minute and second, and it acts as both
 * countdown listener and resource-status listener. Subclasses implement start().
 * createResourceView builds the resource view, adds it to the container and calls init, and the
 * load notification comes back through onResourceLoaded. The countdown view is looked up lazily
 * from the hosting activity, and release() drops the shared references once, so subclass callbacks
 * check isReleased() first.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.model.QuestionMovie;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.circular_countdown.CircularCountDownView;

public abstract class ExamQuestionHelper implements CircularCountDownView.CountDownListener, QuestionResourceView.OnResourceStatusListener {
    protected ExamQuestion examQuestion;
    private CircularCountDownView countDownView;
    protected TimeEndedListener listener;
    protected ViewGroup resourceContainer;
    protected int remainingMinute;
    protected int remainingSecond;
    /**
     * Set once by release and never cleared, so a released helper cannot be started again.
     */
    private boolean isReleased = false;
    protected QuestionResourceView questionResourceView;

    public ExamQuestionHelper(ExamQuestion examQuestion, ViewGroup resourceContainer, TimeEndedListener listener, int remainingMinute, int remainingSecond) {
        this.examQuestion = examQuestion;
        this.resourceContainer = resourceContainer;
        this.listener = listener;
        this.remainingMinute = remainingMinute;
        this.remainingSecond = remainingSecond;
    }

    public abstract void start();

    public void release() {
        synchronized (this) {
            // A repeated release leaves the state untouched and only logs the repeat to
            // Crashlytics.
            if (!isReleased) {
                isReleased = true;
                examQuestion = null;
                countDownView = null;
                resourceContainer = null;
                listener = null;
            }
            else {
                Crashlytics.logException(new ExamException("Trying to release ExamQuestionHelper (" + this.getClass().getSimpleName() + ") when it was already released before!"));
            }
        }
    }

    protected void createResourceView() {
        // Must run before release, which nulls examQuestion and resourceContainer. The type string
        // picks the view: "IMAGE" and "MOVIE_MP4" load their file, and any other type gets a view
        // that reports loaded at once.
        String resourceName = examQuestion.getDetails().getQuestionResource().getType();
        if (resourceName.equals("IMAGE")) {
            questionResourceView = new ImageQuestionResourceView(getContext(), examQuestion.getDetails().getQuestionImage().getFileName());
        }
        else if (resourceName.equals("MOVIE_MP4")) {
            QuestionMovie movie = examQuestion.getDetails().getQuestionMovie();
            questionResourceView = new VideoQuestionResourceView(getContext(), movie.getFileName(), movie.getLastFrameUrl());
        }
        else {
            questionResourceView = new NoopQuestionResourceView(getContext());
        }

        resourceContainer.addView(questionResourceView);
        // The listener is set before init because init may notify synchronously, as the no-op view
        // does, and notifyResourceLoaded throws when no listener is set.
        questionResourceView.setListener(this);
        questionResourceView.init();
    }

    private Context getContext() {
        return resourceContainer.getContext();
    }

    protected CircularCountDownView getCountDownView() {
        synchronized (this) {
            if (countDownView == null) {
                // Casts the container's context to AppCompatActivity, so the container must sit in
                // such an activity. A missing view is logged and null is returned, and because the
                // field stays null, the next call searches again.
                countDownView = ((AppCompatActivity) getContext()).findViewById(R.id.countDown);
                if (countDownView == null) {
                    Crashlytics.logException(new ExamException("Unable to find countdown view in Exam Activity!"));
                }
            }

            return countDownView;
        }
    }

    /**
     * pause and resume reach the resource view only after createResourceView has built one; before
     * that they do nothing.
     */
    public void pause() {
        if (questionResourceView != null) {
            questionResourceView.pause();
        }
    }

    public void resume() {
        if (questionResourceView != null) {
            questionResourceView.resume();
        }
    }

    public interface TimeEndedListener {
        void onTimeEnded();
    }

    protected boolean isReleased() {
        return isReleased;
    }
}
