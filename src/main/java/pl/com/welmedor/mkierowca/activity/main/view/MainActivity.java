/*
 * The home screen: a navigation drawer, a circular progress bar of passed versus taken exams, and
 * the tab area run by ViewsHelper. Views are bound into the separate MainActivityViews holder,
 * which is then shared with ViewsHelper. Exams are chained through request codes. ExamActivity
 * starts with EXAM_SCORE_REQUEST_CODE, and an OK result from it opens ExamScoreActivity with
 * START_EXAM_REQUEST_CODE. An OK result from that screen, or from the FAQ screen, then starts a
 * new exam.
 */
package pl.com.welmedor.mkierowca.activity.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;

import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.view.ExamActivity;
import pl.com.welmedor.mkierowca.activity.exam_score.ExamScoreActivity;
import pl.com.welmedor.mkierowca.activity.faq.view.FaqActivity;
import pl.com.welmedor.mkierowca.activity.main.adapter.ViewsHelper;
import pl.com.welmedor.mkierowca.activity.outside_content.DefaultOutsideContentActivity;
import pl.com.welmedor.mkierowca.activity.scanner.PrepareScannerActivity;
import pl.com.welmedor.mkierowca.utils.settings.IntegerPreferencesProperty;

public class MainActivity extends AppCompatActivity {

    public final static int START_EXAM_REQUEST_CODE = 1;
    /**
     * Equals 2, which keeps it distinct from START_EXAM_REQUEST_CODE in onActivityResult.
     */
    public final static int EXAM_SCORE_REQUEST_CODE = START_EXAM_REQUEST_CODE + 1;

    /**
     * Extra key under which the exam's result intent carries the Parcelable results read in
     * onActivityResult.
     */
    public static final String EXAM_RESULTS_ARG = "exam_results";
    public final static String START_EXAM_ARG = "start_exam";

    private ViewsHelper viewsHelper;

    private MainActivityViews views = new MainActivityViews();

    /**
     * Set when the scanner is launched and cleared in onPostResume, so repeated taps before the
     * activity resumes start only one scanner.
     */
    private boolean scannerOn;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the fields of the holder object, not the activity, from the inflated layout; it
        // must follow setContentView.
        ButterKnife.bind(views, this);

        views.toolbar.setupPrimaryButton(v -> openDrawer(), R.drawable.ic_menu_white_24dp);
        // Zeroes the bar so the animated fill set in onPostResume starts from empty.
        views.progressBar.setProgress(0, false);

        viewsHelper = new ViewsHelper(this, views);
        viewsHelper.layout();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Closing on stop means the drawer is closed when the user comes back to this screen.
        closeDrawer();
    }

    @Override protected void onPostResume()
    {
        super.onPostResume();

        // reset animation
        views.progressBar.setProgress(0, false);
        // The counts are read from preferences on every resume, so results saved while another
        // activity was in front are shown.
        views.progressBar.setAmounts(
                IntegerPreferencesProperty.EXAMS_PASSED.getSettingsValue(),
                IntegerPreferencesProperty.EXAMS_TAKEN.getSettingsValue(), true);
        scannerOn = false;
    }

    public void onScannerDrawerItemClick(View view)
    {
        // The lock with the flag ensures only the first tap launches PrepareScannerActivity until
        // onPostResume clears the flag.
        synchronized (this) {
            if (!scannerOn) {
                scannerOn = true;
                startActivity(PrepareScannerActivity.newInstance(this));
            }
        }
    }

    public void onFaqDrawerItemClick(View view)
    {
        // Uses START_EXAM_REQUEST_CODE, so an OK result from the FAQ screen starts an exam.
        startActivityForResult(FaqActivity.newInstance(this), START_EXAM_REQUEST_CODE);
        closeDrawer();
    }

    public void onExamDrawerItemClick(View view)
    {
        startExam();
        closeDrawer();
    }

    public void onInfoDrawerItemClick(View view)
    {
        startActivity(DefaultOutsideContentActivity.newInstance(this,
                "O EGZAMINIE",
                4));
        closeDrawer();
    }

    public void onPrivacyPolicyItemClick(View view)
    {
        startActivity(DefaultOutsideContentActivity.newInstance(this,
                "POLITYKA PRYWATNO\u015aCI",
                3));
        closeDrawer();
    }

    public void onRulesItemClick(View view)
    {
        startActivity(DefaultOutsideContentActivity.newInstance(this,
                "REGULAMIN",
                2));
        closeDrawer();
    }

    private void openDrawer()
    {
        views.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void closeDrawer()
    {
        views.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case START_EXAM_REQUEST_CODE:
                    startExam();
                    break;

                case EXAM_SCORE_REQUEST_CODE:
                    // Forwards the exam's results extra to the score screen, whose OK result comes
                    // back under START_EXAM_REQUEST_CODE and starts another exam.
                    Intent intent = ExamScoreActivity.newInstance(this, (Parcelable) data.getParcelableExtra(EXAM_RESULTS_ARG), 90);
                    startActivityForResult(intent, START_EXAM_REQUEST_CODE);
                    break;
            }
        }
    }

    public void startExam()
    {
        Intent examIntent = ExamActivity.newInstance(this);
        startActivityForResult(examIntent, EXAM_SCORE_REQUEST_CODE);
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context makes ViewPump's interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops ViewsHelper's reference to this activity and its fragment list.
        viewsHelper.release();
    }
}
