/*
 * Drives the exam screen end to end under Robolectric. startExam clicks the main screen's button
 * and builds the ExamActivity it asked for. waitForSlide polls the slide container until a single
 * new slide has replaced the previous one. The long test answers all 32 questions in order and
 * lets position 21 time out. It then checks the results the exam returns, and that MainActivity
 * passes them on to the score screen. The other tests cover the countdown pausing with the
 * activity, the confirmation dialog on back, and retry or close after a failed slide download.
 */
package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam.view.ExamActivity;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.AbcExamSlideView;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.ExamSlideView;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.ImageQuestionResourceView;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.VideoQuestionResourceView;
import pl.com.welmedor.mkierowca.activity.exam_score.ExamScoreActivity;
import pl.com.welmedor.mkierowca.activity.main.view.MainActivity;
import pl.com.welmedor.mkierowca.rest.api.MKierowcaApiGateway;
import pl.com.welmedor.mkierowca.utils.settings.IntegerPreferencesProperty;

public class ExamTest extends AppTestBase {

    /**
     * Starts an exam from the main screen's button and opens the screen it asks for.
     */
    static ExamActivity startExam(MainActivity main) {
        main.findViewById(R.id.startExamButton).performClick();
        // peek leaves the intent queued, so a later getNextStartedActivityForResult in the same
        // test can still take it and feed the exam's result back.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(ExamActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
    }

    static ExamSlideView waitForSlide(Activity exam, View previous) throws InterruptedException {
        ViewGroup container = exam.findViewById(R.id.examSlideContainer);
        // Comparing against previous keeps a caller from getting back the slide it just answered
        // while the next one is still being swapped in. Pass null for the first slide.
        waitFor(() -> container.getChildCount() == 1 && container.getChildAt(0) != previous);
        return (ExamSlideView) container.getChildAt(0);
    }

    @Test
    public void examRunsEveryQuestionInOrderAndHandsTheResultsToMain() throws Exception {
        MainActivity main = launchMain().get();
        ExamActivity exam = startExam(main);

        ExamSlideView slide = null;
        // The answers given in this loop fix the expected results checked below: yes (index 0) at
        // positions 1 to 20, no answer (-1) at 21, and the second option (index 1) at 22 to 32.
        for (int pos = 1; pos <= 32; pos++) {
            slide = waitForSlide(exam, slide);
            TextView elementar = slide.findViewById(R.id.elementarPartValueController).findViewById(R.id.topValue);
            // The elementary counter shows the position capped at 20, for example 5 at position 5
            // and 20 from position 21 onward.
            assertEquals(String.valueOf(Math.min(pos, 20)), elementar.getText().toString());
            ViewGroup resource = slide.findViewById(R.id.resourceContainer);
            if (slide instanceof AbcExamSlideView) {
                if (pos == 21) {
                    // Left to time out: 50 seconds.
                    advance(51_000);
                } else {
                    ((ViewGroup) slide.findViewById(R.id.abcAnswersView)).getChildAt(1).performClick();
                    // The option click picks index 1, and the confirm button submits it.
                    slide.findViewById(R.id.confirmButton).performClick();
                }
            } else {
                // Slides that are not AbcExamSlideView show their image or video only after the
                // start button is pressed.
                slide.findViewById(R.id.startResourceButton).performClick();
                View resourceView = resource.getChildAt(0);
                if (resourceView instanceof ImageQuestionResourceView) {
                    ImageView image = (ImageView) ((ViewGroup) resourceView).getChildAt(0);
                    // The image is set later, so the clock is not run until its drawable is
                    // present.
                    waitFor(() -> image.getDrawable() != null);
                } else if (resourceView instanceof VideoQuestionResourceView) {
                    VideoView video = (VideoView) ((ViewGroup) resourceView).getChildAt(1);
                    String movieUrl = shadowOf(video).getVideoPath();
                    // The movie is served from the files path of apiServer.
                    assertTrue(movieUrl.endsWith("/files/movie.mp4"));
                    // Robolectric decodes no video: its player is told the movie's length.
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(movieUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(movieUrl);
                    player.prepare();
                    // The prepared player is handed to the VideoView's own listener, as the
                    // platform would do once loading finished.
                    shadowOf(video).getOnPreparedListener().onPrepared(player);
                }
                // The resource's 10 seconds, then the answers open.
                advance(10_500);
                slide.findViewById(R.id.yesTextView).performClick();
            }
            // Lets the answered slide hand over to the next one before the loop waits again.
            advance(600);
        }

        ShadowActivity shadowExam = shadowOf(exam);
        // After the 32nd answer the exam finishes itself with RESULT_OK and counts one exam taken
        // in settings.
        assertTrue(exam.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowExam.getResultCode());
        assertEquals(1, IntegerPreferencesProperty.EXAMS_TAKEN.getSettingsValue());
        // The results travel as a Parceler-wrapped list under the exam_results extra.
        List<ExamQuestionResult> results = Parcels.unwrap(shadowExam.getResultIntent().getParcelableExtra("exam_results"));
        assertEquals(32, results.size());
        for (int i = 0; i < 32; i++) {
            ExamQuestionResult result = results.get(i);
            assertEquals(i + 1, result.getExamQuestion().getPos());
            // Index 20 is position 21, the timed-out question, so -1; earlier indices took yes (0)
            // and later ones the second option (1).
            int expected = i == 20 ? -1 : i < 20 ? 0 : 1;
            assertEquals(expected, result.getAnswerIndex());
            // Each stored success flag must equal the question's own check of the recorded index.
            assertEquals(result.getExamQuestion().isCorrectAnswer(expected), result.isSuccess());
        }
        assertFalse(results.get(20).isSuccess());

        // Feeds the exam's result back to MainActivity, which then starts the score screen
        // carrying the same results.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowExam.getResultIntent());
        Intent score = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ExamScoreActivity.class.getName(), score.getComponent().getClassName());
        assertNotNull(score.getParcelableExtra("exam_results"));
    }

    @Test
    public void backAsksBeforeCancellingAndLeavingPausesTheCountdown() throws Exception {
        // Built without an intent, the exam downloads its slides itself.
        ActivityController<ExamActivity> controller = Robolectric.buildActivity(ExamActivity.class).setup();
        ExamActivity exam = controller.get();
        ExamSlideView slide = waitForSlide(exam, null);
        TextView countDown = slide.findViewById(R.id.topAmountTextView);
        advance(2500);
        assertEquals("18", countDown.getText().toString());

        // The countdown reads 18 after 2.5 s and 16 after 4 s of running time, so the 5 s spent
        // paused are not counted.
        controller.pause();
        advance(5000);
        assertEquals("18", countDown.getText().toString());
        controller.resume();
        advance(1500);
        assertEquals("16", countDown.getText().toString());

        // Back opens the exam_exit dialog. Its negative button keeps the exam going, and its
        // positive button ends it with RESULT_CANCELED.
        exam.onBackPressed();
        press(dialogTitled(R.string.exam_exit), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exam.isFinishing());
        exam.onBackPressed();
        press(dialogTitled(R.string.exam_exit), DialogInterface.BUTTON_POSITIVE);
        assertTrue(exam.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exam).getResultCode());
    }

    @Test
    public void failedDownloadOffersRetryOrClose() throws Exception {
        // Pointing the gateway at a path the server does not serve makes the slide download fail.
        MKierowcaApiGateway.setBaseUrl(apiServer.getUrl() + "missing/");
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class).setup().get();
        AlertDialog failed = dialogTitled(R.string.exam_download_failed);

        // The base URL is restored before the retry, so the download started by the positive
        // button succeeds and a slide appears.
        MKierowcaApiGateway.setBaseUrl(apiServer.getApiUrl());
        press(failed, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, waitForSlide(exam, null).getChildCount());

        // Second case: the download fails again and the negative button is chosen, which closes
        // the exam.
        MKierowcaApiGateway.setBaseUrl(apiServer.getUrl() + "missing/");
        ExamActivity closed = Robolectric.buildActivity(ExamActivity.class).setup().get();
        press(dialogTitled(R.string.exam_download_failed), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(closed.isFinishing());
    }
}
