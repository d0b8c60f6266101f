/*
 * Shows the outcome of a finished exam. newInstance puts the question results, wrapped with
 * Parceler, and a minimum passing percentage into the Intent. onPostCreate reads them back: it
 * splits the first 20 results into one grid and the rest into another. It then adds up question
 * weights into a maximum and an obtained score and shows a positive or negative verdict, counting
 * a pass in preferences. The start-new-exam handler returns RESULT_OK and closes, and onDestroy
 * releases both grid adapters.
 */
package pl.com.welmedor.mkierowca.activity.exam_score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import org.parceler.Parcels;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestion;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam_score.presenter.adapter.ExamQuestionsResultsRecyclerAdapter;
import pl.com.welmedor.mkierowca.ui.AppToolbar;
import pl.com.welmedor.mkierowca.ui.CircleValueControllerView;
import pl.com.welmedor.mkierowca.utils.settings.IntegerPreferencesProperty;

public class ExamScoreActivity extends AppCompatActivity
{
    /**
     * Intent extra key for the pass threshold, a percentage compared against obtainedScore /
     * maxScore * 100.
     */
    private static final String EXAM_MIN_PASSING = "exam_min_passing";

    @BindView(R.id.toolbar) AppToolbar toolbar;
    @BindView(R.id.elementarPartList) RecyclerView elementarPartList;
    @BindView(R.id.specializedPartList) RecyclerView specializedPartList;
    @BindView(R.id.examResultTextView) TextView examResultTextView;
    @BindView(R.id.scoreValueController) CircleValueControllerView scoreValueController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exam_score);
        ButterKnife.bind(this);

        toolbar.setupPrimaryButtonAsBackButton(this, R.drawable.ic_close_white_24dp);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // Expects the "exam_results" extra that both newInstance methods set; a list shorter than
        // 20 makes subList below throw IndexOutOfBoundsException.
        List<ExamQuestionResult> examQuestionResults = Parcels.unwrap(
                getIntent().getParcelableExtra("exam_results"));

        // subList returns views over the same list, so the two grids share elements with
        // examQuestionResults rather than copies.
        List<ExamQuestionResult> elementarPart = examQuestionResults.subList(0, 20);
        setupRecyclerView(elementarPartList, elementarPart);

        List<ExamQuestionResult> specializedPart = examQuestionResults.subList(
                20,
                examQuestionResults.size());
        setupRecyclerView(specializedPartList, specializedPart);

        // maxScore counts every question's weight, and obtainedScore only those answered
        // successfully. For example, with a total of 74 and 68 earned, 68 / 74 * 100 ≈ 91.9, which
        // passes the default 90.
        int maxScore = Stream.of(examQuestionResults)
                             .map(ExamQuestionResult::getExamQuestion)
                             .mapToInt(ExamQuestion::getWeight)
                             .sum();
        int obtainedScore = Stream.of(examQuestionResults)
                                  .filter(ExamQuestionResult::isSuccess)
                                  .map(ExamQuestionResult::getExamQuestion)
                                  .mapToInt(ExamQuestion::getWeight)
                                  .sum();
        scoreValueController.setTopValueTextSize(50);
        scoreValueController.setBottomValueTextSize(35);
        scoreValueController.setTopValue(String.valueOf(obtainedScore));
        scoreValueController.setBottomValue(String.valueOf(maxScore));
        // The float cast avoids integer division, which would give 0 for any score below the
        // maximum. If both sums are 0, 0f / 0 is NaN, the comparison is false and the exam shows
        // as failed.
        float passPercentage = (float) obtainedScore / maxScore * 100f;
        // Falls back to 90 only if the extra is missing; both newInstance methods always set it.
        if (passPercentage >= getIntent().getIntExtra(EXAM_MIN_PASSING, 90))
        {
            examResultTextView.setText("POZYTYWNY");
            examResultTextView.setTextColor(getResources().getColor(R.color.green));
            // Counted once per exam: a recreated activity has a saved state and skips it.
            if (savedInstanceState == null)
            {
                IntegerPreferencesProperty.EXAMS_PASSED.increment();
            }
        }
        else
        {
            examResultTextView.setText("NEGATYWNY");
            examResultTextView.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Lays results out four per row, each grid with its own adapter that onDestroy later releases.
     */
    public void setupRecyclerView(RecyclerView recyclerView, List<ExamQuestionResult> examQuestionResults)
    {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new ExamQuestionsResultsRecyclerAdapter(this, examQuestionResults));
    }

    /**
     * Wraps the list with Parceler; onPostCreate unwraps it with Parcels.unwrap.
     */
    public static Intent newInstance(Context context,
                                     List<ExamQuestionResult> examResults,
                                     int minPassingScore)
    {
        Intent intent = new Intent(context, ExamScoreActivity.class);
        intent.putExtra("exam_results", Parcels.wrap(examResults));
        intent.putExtra(EXAM_MIN_PASSING, minPassingScore);
        return intent;
    }

    /**
     * The parcel is stored as given, so it must already be a Parceler wrapper of a
     * List<ExamQuestionResult> or onPostCreate cannot unwrap it.
     */
    public static Intent newInstance(Context context,
                                     Parcelable examResultsParcel,
                                     int minPassingScore)
    {
        Intent intent = new Intent(context, ExamScoreActivity.class);
        intent.putExtra("exam_results", examResultsParcel);
        intent.putExtra(EXAM_MIN_PASSING, minPassingScore);
        return intent;
    }

    public void onStartNewExamButtonClick(View view)
    {
        // Reports RESULT_OK to an activity that started this one for a result, then closes the
        // score screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        releaseRecyclerViewAdapters();
    }

    private void releaseRecyclerViewAdapters()
    {
        // The null checks cover an activity destroyed before onPostCreate set the adapters; the
        // casts rely on setupRecyclerView being the only place adapters are set.
        if (elementarPartList.getAdapter() != null)
        {
            ((ExamQuestionsResultsRecyclerAdapter) elementarPartList.getAdapter()).release();
        }
        if (specializedPartList.getAdapter() != null)
        {
            ((ExamQuestionsResultsRecyclerAdapter) specializedPartList.getAdapter()).release();
        }
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        // Same ViewPump wrapping as the other screens, applied before any view is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
}
