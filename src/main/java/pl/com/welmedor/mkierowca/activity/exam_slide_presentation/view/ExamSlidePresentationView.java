/*
 * Base slide that shows one answered exam question. It inflates the subclass layout into itself,
 * binds the shared views and lets the subclass draw its answers. It then fills in the question
 * text, weight, category, the position counters and an optional image. The subclass supplies only
 * a layout id and a handleUi step; the back button click asks the hosting activity to go back, and
 * detaching drops the stored result.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionDetails;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.ui.CircleValueControllerViewWithTitle;

public abstract class ExamSlidePresentationView extends FrameLayout {

    @BindView(R.id.questionTextView)
    protected TextView questionTextView;

    @BindView(R.id.weightTextView)
    protected TextView weightTextView;

    @BindView(R.id.categoryTextView)
    protected TextView categoryTextView;

    @BindView(R.id.resourceContainer)
    protected ViewGroup resourceContainer;

    @BindView(R.id.elementarPartValueController)
    protected CircleValueControllerViewWithTitle elementarPartValueController;

    @BindView(R.id.specializedPartValueController)
    protected CircleValueControllerViewWithTitle specializedPartValueController;

    /**
     * Set before init runs and cleared on detach; handleUi and the init steps read it only during
     * construction.
     */
    protected ExamQuestionResult examQuestionResult;

    public ExamSlidePresentationView(Context context, ExamQuestionResult examQuestionResult) {
        super(context);
        this.examQuestionResult = examQuestionResult;
        init();
    }

    /**
     * Runs inside the constructor, so getLayoutId and handleUi run before subclass constructors
     * and field initializers. They may rely only on bound views and examQuestionResult.
     */
    private void init() {
        LayoutInflater
            .from(getContext())
            .inflate(getLayoutId(), this);
        ButterKnife.bind(this);
        handleUi();
        ExamQuestionDetails details = this.examQuestionResult.getExamQuestion().getDetails();
        questionTextView.setText(details.getQuestion().getContent());
        weightTextView.setText(String.valueOf(this.examQuestionResult.getExamQuestion().getWeight()));
        categoryTextView.setText(String.valueOf(this.examQuestionResult.getExamQuestion().getCategory()));
        setupPartValueControllers();
        // An ImageView is always added. It is filled through Picasso only when the resource gives
        // a non-null URL; otherwise it stays empty.
        ImageView resourceImage = new ImageView(getContext());
        resourceContainer.addView(resourceImage);
        String url = details.getQuestionResource().getQuestionPresentationImageUrl();
        if (url != null) {
            Picasso
                    .get()
                    .load(url)
                    .into(resourceImage);
        }
    }

    /**
     * Positions up to 20 count in the first controller; later ones fill it to 20 and count the
     * rest in the second. For example, pos 7 shows 7 of 20 with the first highlighted, while pos
     * 25 shows 20 of 20 and 5 of 12 with the second highlighted.
     */
    private void setupPartValueControllers() {
        elementarPartValueController.setBottomValue("20");
        specializedPartValueController.setBottomValue("12");
        int pos = this.examQuestionResult.getExamQuestion().getPos();
        if (pos <= 20) {
            elementarPartValueController.setTopValue(String.valueOf(pos));
            elementarPartValueController.setHighlighted(true);
            specializedPartValueController.setHighlighted(false);
        } else {
            elementarPartValueController.setTopValue(String.valueOf(20));
            specializedPartValueController.setTopValue(String.valueOf(pos - 20));
            elementarPartValueController.setHighlighted(false);
            specializedPartValueController.setHighlighted(true);
        }
    }

    /**
     * The cast needs the view to be built with an Activity as context, as
     * ExamSlidePresentationActivity does by passing itself.
     */
    @OnClick(R.id.bigBackButton)
    public void onBigBackButtonClick() {
        ((Activity) getContext()).onBackPressed();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        examQuestionResult = null;
    }

    /**
     * Layout inflated into this view; it must contain every id bound above and the big back
     * button.
     */
    protected abstract int getLayoutId();

    protected abstract void handleUi();
}
