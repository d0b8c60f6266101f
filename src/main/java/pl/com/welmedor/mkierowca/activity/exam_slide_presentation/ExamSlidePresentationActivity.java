/*
 * Screen that shows one question result. It sets up the toolbar, reads the ExamQuestionResult
 * wrapped in its intent extra, asks the factory for the view that matches the question type, and
 * adds that view to the slide container.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.parceler.Parcels;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam_slide_presentation.presenter.ExamSlidePresentationViewFactory;
import pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view.ExamSlidePresentationView;
import pl.com.welmedor.mkierowca.ui.AppToolbar;

public class ExamSlidePresentationActivity extends AppCompatActivity {


    public static final String EXAM_QUESTION_RESULT_ARG = "exam_question_result";

    @BindView(R.id.toolbar)
    AppToolbar toolbar;

    @BindView(R.id.examSlideContainer)
    ViewGroup examSlideContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exam);

        // Binding must follow setContentView, because the toolbar and container are looked up
        // among the window's views.
        ButterKnife.bind(this);

        toolbar.setupPrimaryButtonAsBackButton(this);
        toolbar.hideTopImage();

        // The extra must hold a Parceler wrapper, as newInstance and the results adapter both put
        // in under this same key.
        ExamQuestionResult question = Parcels.unwrap(getIntent().getParcelableExtra(EXAM_QUESTION_RESULT_ARG));
        ExamSlidePresentationView examQuestionPresentationView = ExamSlidePresentationViewFactory.getExamQuestionPresentationView(this, question);
        examSlideContainer.addView(examQuestionPresentationView);
    }

    /**
     * Builds the intent onCreate expects, with the result wrapped under EXAM_QUESTION_RESULT_ARG.
     */
    public static Intent newInstance(Context context, ExamQuestionResult examQuestionResult) {
        Intent intent = new Intent(context, ExamSlidePresentationActivity.class);
        intent.putExtra(EXAM_QUESTION_RESULT_ARG, Parcels.wrap(examQuestionResult));
        return intent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so views inflated by this activity pass through it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
