/*
 * Checks the main screen under Robolectric. At start it shows the exam tab with its orange
 * background and passed/taken progress. The toolbar button opens the drawer, and tab clicks swap
 * the fragment, the background and the header layouts. The drawer's textbook switch writes
 * SHOW_TEXTBOOK and hides the textbook tab, which stays hidden after a fresh launch.
 * activeFragment reads the fragment the activity keeps under the active_fragment tag.
 */
package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;

import pl.com.welmedor.mkierowca.activity.main.view.MainActivity;
import pl.com.welmedor.mkierowca.activity.main.view.fragment.ExamPageFragment;
import pl.com.welmedor.mkierowca.activity.main.view.fragment.TextbookPageFragment;
import pl.com.welmedor.mkierowca.utils.settings.BooleanPreferencesProperty;
import pl.com.welmedor.mkierowca.utils.settings.IntegerPreferencesProperty;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsExamTabProgressTextbookTabAndDrawerButton() {
        // Settings are written before launch so the progress bar reads them at startup: 3 passed
        // of 4 taken gives the content description 3/4.
        IntegerPreferencesProperty.EXAMS_TAKEN.writeToSettings(4);
        IntegerPreferencesProperty.EXAMS_PASSED.writeToSettings(3);

        MainActivity activity = launchMain().get();

        assertTrue(activeFragment(activity) instanceof ExamPageFragment);
        // getCreatedFromResId tells which drawable resource the background was inflated from.
        assertEquals(R.drawable.background_orange, shadowOf(find(activity, R.id.mainLayout).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, find(activity, R.id.examProgressLayout).getVisibility());
        assertEquals("3/4", find(activity, R.id.progressBar).getContentDescription());
        assertEquals(View.VISIBLE, find(activity, R.id.pagerItem3).getVisibility());

        find(activity, R.id.toolbarPrimaryImageButton).performClick();
        DrawerLayout drawer = find(activity, R.id.drawerLayout);
        // Robolectric draws no frames, so the drawer's slide is stepped here.
        for (int i = 0; i < 50; i++) {
            // 50 steps of 16 ms give the drawer about 800 ms of animation time to reach fully
            // open.
            drawer.computeScroll();
            advance(16);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void tabsSwapPagesBackgroundsAndHeaders() {
        MainActivity activity = launchMain().get();
        View mainLayout = find(activity, R.id.mainLayout);

        find(activity, R.id.pagerItem3).performClick();
        // Advances the clock so the tab change completes before the asserts.
        advance(100);
        assertTrue(activeFragment(activity) instanceof TextbookPageFragment);
        assertEquals(R.drawable.background_green, shadowOf(mainLayout.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, find(activity, R.id.textbooksLayout).getVisibility());
        // The headers are swapped with INVISIBLE rather than GONE, so both keep their space in the
        // layout.
        assertEquals(View.INVISIBLE, find(activity, R.id.examProgressLayout).getVisibility());

        find(activity, R.id.pagerItem1).performClick();
        advance(100);
        assertTrue(activeFragment(activity) instanceof ExamPageFragment);
        assertEquals(R.drawable.background_orange, shadowOf(mainLayout.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, find(activity, R.id.examProgressLayout).getVisibility());
        assertEquals(View.INVISIBLE, find(activity, R.id.textbooksLayout).getVisibility());
    }

    @Test
    public void textbookSwitchWritesTheSettingAndHidesTheTabAcrossRestarts() {
        MainActivity activity = launchMain().get();
        find(activity, R.id.pagerItem3).performClick();
        advance(100);

        // The switch is turned off while the textbook tab is showing, so the screen has to fall
        // back to the exam tab.
        find(activity, R.id.drawerSwitch).performClick();
        advance(100);

        assertFalse(BooleanPreferencesProperty.SHOW_TEXTBOOK.getSettingsValue());
        assertEquals(View.GONE, find(activity, R.id.pagerItem3).getVisibility());
        assertTrue(activeFragment(activity) instanceof ExamPageFragment);

        // A second launch reads the stored setting, so the tab stays hidden and the switch stays
        // unchecked.
        MainActivity restarted = launchMain().get();
        assertEquals(View.GONE, find(restarted, R.id.pagerItem3).getVisibility());
        assertFalse(((SwitchCompat) find(restarted, R.id.drawerSwitch)).isChecked());
    }

    private static Fragment activeFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("active_fragment");
    }
}
