package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apiserver.ApiServer;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import pl.com.welmedor.mkierowca.activity.main.view.MainActivity;

/**
 * Runs the app as it joins itself: the manifest's application and launcher activity, against the
 * API server replacement from stubs/ on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static final long FRAME_MILLIS = 16;

    protected static ApiServer apiServer;

    @BeforeClass
    public static void startApiServer() throws Exception {
        if (apiServer == null) {
            apiServer = new ApiServer(0);
            System.setProperty(MKierowcaApplication.API_URL_PROPERTY, apiServer.getApiUrl());
        }
    }

    /**
     * Robolectric leaves the manifest's content providers out; Picasso needs its own. Animation
     * frames wait for advance(), so that a countdown's frames do not run its time out at once.
     */
    @Before
    public void setUpHost() {
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(PicassoProvider.class, "pl.com.welmedor.mkierowca.com.squareup.picasso");
    }

    /**
     * Runs what the test's last taps posted: ButterKnife's click debouncing re-enables clicks, for
     * all later tests too, from the main looper.
     */
    @After
    public void finishPostedWork() {
        advance(FRAME_MILLIS);
    }

    protected static ActivityController<MainActivity> launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs the main looper a frame at a time until the condition holds: downloads run on real
     * background threads and post their results there.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            advance(FRAME_MILLIS);
            Thread.sleep(5);
        }
    }

    /**
     * Lets fake time pass on the main looper a frame at a time, as a screen would: countdowns and
     * animations.
     */
    protected static void advance(long millis) {
        for (long passed = 0; passed < millis; passed += FRAME_MILLIS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
        }
    }

    /**
     * The dialog on screen, waited for; its title is checked.
     */
    protected static AlertDialog dialogTitled(int titleId) throws InterruptedException {
        return dialogTitled(RuntimeEnvironment.getApplication().getString(titleId));
    }

    protected static AlertDialog dialogTitled(String title) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        return dialog;
    }

    /**
     * Presses a dialog's button; the dialog hands the press on through the main looper.
     */
    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        advance(FRAME_MILLIS);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
