/*
 * Checks the exam score screen using results built from the exam the API serves, so each score can
 * be set exactly. openScore answers every question right except at the chosen positions, hands the
 * list to MainActivity as though the exam had returned it, and builds the score screen that
 * MainActivity then starts. main, scoreIntent and scoreController keep that state for the tests.
 * The tests cover passing and failing on either side of the 90 % line, how answers render in both
 * lists, starting a new exam, and the slide presentation opened from a row.
 */
package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam.view.ExamActivity;
import pl.com.welmedor.mkierowca.activity.exam_score.ExamScoreActivity;
import pl.com.welmedor.mkierowca.activity.exam_slide_presentation.ExamSlidePresentationActivity;
import pl.com.welmedor.mkierowca.activity.main.view.MainActivity;
import pl.com.welmedor.mkierowca.rest.api.MKierowcaApiGateway;
import pl.com.welmedor.mkierowca.rest.model.response.ExamSlidesResponse;
import pl.com.welmedor.mkierowca.utils.settings.IntegerPreferencesProperty;

import rx.observers.TestSubscriber;

/**
 * The exam from the API server replacement weighs 67 points; 90 % of it is 60.3.
 */
public class ScoreTest extends AppTestBase {

    /**
     * Set by each openScore call and read by the test afterwards.
     */
    private MainActivity main;
    private Intent scoreIntent;
    private ActivityController<ExamScoreActivity> scoreController;

    static List<ExamQuestion> downloadExam() {
        TestSubscriber<ExamSlidesResponse> subscriber = new TestSubscriber<>();
        // get(0) runs right after the call, so this relies on getExamSlides delivering its event
        // synchronously here.
        MKierowcaApiGateway.getExamSlides(subscriber);
        return subscriber.getOnNextEvents().get(0).getDataObject().getExamQuestions();
    }

    /**
     * Every question answered right but those at the given positions: 5 timed out, the others
     * answered with the option after the right one.
     */
    private ExamScoreActivity openScore(Set<Integer> wrongPositions) {
        List<ExamQuestionResult> results = new ArrayList<>();
        for (ExamQuestion question : downloadExam()) {
            int correct = question.getQuestionDetails().getCorrectAnswerIndex();
            // A wrong position gets -1 if it is 5, and otherwise the next option, wrapping round:
            // with 3 answers and correct index 2, (2 + 1) % 3 gives 0.
            int answer = !wrongPositions.contains(question.getPos()) ? correct
                    : question.getPos() == 5 ? -1 : (correct + 1) % question.getQuestionDetails().getAnswers().size();
            // Success comes from the question's own check, matching how the exam screen records
            // it.
            results.add(new ExamQuestionResult(question, question.isCorrectAnswer(answer), answer));
        }
        main = launchMain().get();
        main.findViewById(R.id.startExamButton).performClick();
        // The exam intent is only taken from the queue. The exam is not run; its result is
        // injected directly.
        Intent examIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(examIntent, Activity.RESULT_OK, new Intent().putExtra("exam_results", Parcels.wrap(results)));
        scoreIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        scoreController = Robolectric.buildActivity(ExamScoreActivity.class, scoreIntent).setup();
        // Lets the lists lay out so rows can be looked up by position.
        advance(100);
        return scoreController.get();
    }

    private static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the
        // position has to be on screen.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void scoreAtNinetyPercentPassesListsTheAnswersAndStartsANewExam() {
        openScore(Set.of(5, 21, 22));
        // A rotation recreates the screen; the exam stays counted once.
        Bundle state = new Bundle();
        // The recreated screen gets the saved bundle, and the assert below shows the pass is still
        // counted only once.
        scoreController.saveInstanceState(state).pause().stop().destroy();
        ExamScoreActivity score = Robolectric.buildActivity(ExamScoreActivity.class, scoreIntent).setup(state).get();
        advance(100);

        // 67 - 61 = 6 points lost across positions 5, 21 and 22; 61 is at least 60.3, so the
        // result is POZYTYWNY.
        assertEquals("61", text(score.getWindow().getDecorView(), R.id.topValue));
        assertEquals("67", text(score.getWindow().getDecorView(), R.id.bottomValue));
        assertEquals("POZYTYWNY", text(score.getWindow().getDecorView(), R.id.examResultTextView));
        assertEquals(1, IntegerPreferencesProperty.EXAMS_PASSED.getSettingsValue());

        // One row per question: 20 elementary and 12 specialized.
        assertEquals(20, ((RecyclerView) score.findViewById(R.id.elementarPartList)).getAdapter().getItemCount());
        assertEquals(12, ((RecyclerView) score.findViewById(R.id.specializedPartList)).getAdapter().getItemCount());
        View first = row(score, R.id.elementarPartList, 0);
        assertEquals("1", text(first, R.id.indexTextView));
        assertEquals("TAK", text(first, R.id.answerTextView));
        // Points show the question's weight with Polish plural forms: 3 punkty here, 1 punkt for
        // position 5.
        assertEquals("3 punkty", text(first, R.id.pointsTextView));
        assertEquals(R.drawable.background_green_border_radius, shadowOf(first.findViewById(R.id.backgroundLayout).getBackground()).getCreatedFromResId());
        View timedOut = row(score, R.id.elementarPartList, 4);
        // The timed-out question shows a dash on a red background.
        assertEquals("-", text(timedOut, R.id.answerTextView));
        assertEquals("1 punkt", text(timedOut, R.id.pointsTextView));
        assertEquals(R.drawable.background_red_border_radius, shadowOf(timedOut.findViewById(R.id.backgroundLayout).getBackground()).getCreatedFromResId());
        assertEquals("NIE", text(row(score, R.id.elementarPartList, 1), R.id.answerTextView));
        // Specialized rows show the chosen option as a letter: C at position 21, B at position 22.
        assertEquals("C", text(row(score, R.id.specializedPartList, 0), R.id.answerTextView));
        assertEquals("B", text(row(score, R.id.specializedPartList, 1), R.id.answerTextView));

        // The new-exam button closes the score screen with a result; once that result is fed back,
        // MainActivity starts another exam.
        score.findViewById(R.id.newExamButton).performClick();
        assertTrue(score.isFinishing());
        shadowOf(main).receiveResult(scoreIntent, shadowOf(score).getResultCode(), null);
        assertEquals(ExamActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void scoreBelowNinetyPercentFails() {
        // Position 25 costs one more point: 60 is below 60.3, so the exam fails and nothing is
        // added to EXAMS_PASSED.
        ExamScoreActivity score = openScore(Set.of(5, 21, 22, 25));

        assertEquals("60", text(score.getWindow().getDecorView(), R.id.topValue));
        assertEquals("NEGATYWNY", text(score.getWindow().getDecorView(), R.id.examResultTextView));
        assertEquals(0, IntegerPreferencesProperty.EXAMS_PASSED.getSettingsValue());
    }

    @Test
    public void reviewMarksTheCorrectAndTheChosenAnswerAndItsPlace() {
        ExamScoreActivity score = openScore(Set.of(5, 21, 22));

        // The first specialized row opens position 21 with its options coloured.
        row(score, R.id.specializedPartList, 0).performClick();
        ExamSlidePresentationActivity abc = Robolectric.buildActivity(ExamSlidePresentationActivity.class,
                shadowOf(score).getNextStartedActivity()).setup().get();
        ViewGroup answers = abc.findViewById(R.id.abcAnswersView);
        // Option B is green as the correct answer, and option C is red and framed as the chosen
        // one.
        int[] expected = {R.drawable.background_red_border_radius_not_framed,
                R.drawable.background_green_border_radius_not_framed,
                R.drawable.background_red_border_radius_framed};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], shadowOf(answers.getChildAt(i).findViewById(R.id.backgroundLayout).getBackground()).getCreatedFromResId());
        }
        // The counters show 20 elementary and 1 specialized for position 21.
        assertEquals("20", text(abc.findViewById(R.id.elementarPartValueController), R.id.topValue));
        assertEquals("1", text(abc.findViewById(R.id.specializedPartValueController), R.id.topValue));
        abc.findViewById(R.id.bigBackButton).performClick();
        assertTrue(abc.isFinishing());

        row(score, R.id.elementarPartList, 1).performClick();
        ExamSlidePresentationActivity yesNo = Robolectric.buildActivity(ExamSlidePresentationActivity.class,
                shadowOf(score).getNextStartedActivity()).setup().get();
        // Position 2 was answered right: yes is red and no is green and framed, so NIE was both
        // the correct and the chosen answer.
        assertEquals(R.drawable.circle_red, shadowOf(yesNo.findViewById(R.id.yesTextView).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.circle_green_framed, shadowOf(yesNo.findViewById(R.id.noTextView).getBackground()).getCreatedFromResId());
        assertEquals("2", text(yesNo.findViewById(R.id.elementarPartValueController), R.id.topValue));
    }
}
