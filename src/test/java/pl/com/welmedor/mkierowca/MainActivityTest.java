package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;

import pl.com.welmedor.mkierowca.activity.main.view.MainActivity;
import pl.com.welmedor.mkierowca.activity.main.view.fragment.ExamPageFragment;
import pl.com.welmedor.mkierowca.utils.settings.IntegerPreferencesProperty;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsExamTabProgressTextbookTabAndDrawerButton() {
        IntegerPreferencesProperty.EXAMS_TAKEN.writeToSettings(4);
        IntegerPreferencesProperty.EXAMS_PASSED.writeToSettings(3);

        MainActivity activity = launchMain().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("active_fragment") instanceof ExamPageFragment);
        assertEquals(R.drawable.background_orange, shadowOf(find(activity, R.id.mainLayout).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, find(activity, R.id.examProgressLayout).getVisibility());
        assertEquals("3/4", find(activity, R.id.progressBar).getContentDescription());
        assertEquals(View.VISIBLE, find(activity, R.id.pagerItem3).getVisibility());

        find(activity, R.id.toolbarPrimaryImageButton).performClick();
        DrawerLayout drawer = find(activity, R.id.drawerLayout);
        // Robolectric draws no frames, so the drawer's slide is stepped here.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            advance(16);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }
}
