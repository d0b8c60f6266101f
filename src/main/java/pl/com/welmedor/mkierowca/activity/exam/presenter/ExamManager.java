/*
 * Runs an exam as a sequence of question slides. start, which must be called on the main thread,
 * keeps an unmodifiable view of the question list, registers this manager as the container's slide
 * listener and shows the first question. Each answer callback records a result for the active
 * question. It then either shows the next question with the remaining time carried over or, after
 * the last question, hands every result to the listener. The active question is the only position
 * state, and its index is looked up with indexOf on each step. release detaches the container and
 * the listener.
 */
package pl.com.welmedor.mkierowca.activity.exam.presenter;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.ExamSlideContainer;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.ExamSlideView;
import pl.com.welmedor.mkierowca.utils.settings.IntegerPreferencesProperty;

public class ExamManager implements ExamSlideView.ExamSlideViewListener
{

    public interface ExamManagerListener
    {
        void onExamEnded( List<ExamQuestionResult> examResults );
    }

    private ExamSlideContainer              examSlideContainer;
    private ExamManagerListener             listener;
    private List<ExamQuestion>              examQuestions;
    private ExamQuestion                    activeExamQuestion;
    /**
     * Results build up in answer order, and this same list is what onExamEnded receives.
     */
    private List<ExamQuestionResult>        questionResults = new ArrayList<>();


    public ExamManager( ExamSlideContainer examSlideContainer )
    {
        this.examSlideContainer = examSlideContainer;
    }


    public void start( List<ExamQuestion> examQuestions )
    {
        // Slide views are created and added to the container on this path, so any other thread
        // gets an IllegalStateException instead.
        if( Thread.currentThread() == Looper.getMainLooper().getThread() )
        {
            // The counter goes up before any question is shown, so an exam that is left early
            // still counts as taken.
            IntegerPreferencesProperty.EXAMS_TAKEN.increment();
            this.examQuestions = Collections.unmodifiableList( examQuestions );
            // This must come before showNextQuestion, because the container hands its stored
            // listener to each new slide in setSlideView.
            examSlideContainer.setListener( this );
            // The exam clock starts at 25:01 for the first question. Later questions carry on from
            // the minute and second left on the answered slide.
            showNextQuestion( 25, 1 );
        }
        else
            throw new IllegalStateException( "Exam Manager needs to start on main thread!" );
    }


    public void setListener( ExamManagerListener listener )
    {
        this.listener = listener;
    }


    @Override
    public void onQuestionAnswered( boolean correct, int answeredOption, int remainingMinute, int remainingSecond )
    {
        // The result pairs the question that was showing with the option and correctness reported
        // by its slide.
        questionResults.add( new ExamQuestionResult( activeExamQuestion, correct, answeredOption ) );
        if( isEndOfExam() )
        {
            // After release the listener is null, and the end of the exam then passes without
            // notice.
            if( listener != null )
                listener.onExamEnded( questionResults );
        }
        else
            showNextQuestion( remainingMinute, remainingSecond );
    }


    private boolean isEndOfExam()
    {
        // True only when the active question is the final entry: with 20 questions, index 19
        // equals 20 - 1.
        return examQuestions.indexOf( activeExamQuestion ) == examQuestions.size() - 1;
    }


    private ExamQuestion getActiveExamQuestion()
    {
        return activeExamQuestion;
    }


    private ExamQuestion getNextExamQuestion()
    {
        // With no active question yet, the index starts at -1, so the increment picks index 0.
        // After index 3 it picks index 4 and stores it as active. isEndOfExam keeps this from
        // being called past the last index, where List.get would throw.
        int activeExamIndex = activeExamQuestion == null ? -1 : examQuestions.indexOf( activeExamQuestion );
        return activeExamQuestion = examQuestions.get( ++activeExamIndex );
    }


    private void showNextQuestion( int remainingMinute, int remainingSecond )
    {
        // Building the view also advances activeExamQuestion, so the result recorded for the next
        // answer belongs to this slide.
        ExamSlideView examQuestionView = ExamSlideViewFactory.getExamQuestionView( examSlideContainer.getContext(), getNextExamQuestion() );
        examSlideContainer.setSlideView( examQuestionView, remainingMinute, remainingSecond );
    }


    public void release()
    {
        // The container releases only its current slide, and clearing the listener stops
        // onExamEnded from reaching a finished activity.
        examSlideContainer.release();
        listener = null;
    }

}
