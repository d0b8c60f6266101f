/*
 * Shows the outcome of a true/false question as two circular labels, coloured to mark the correct
 * answer and the one the user picked. Each constructor inflates the layout into this view and
 * binds both labels, so setExamQuestionResult works on any instance once it is built. Index 0
 * stands for the yes label and any other index for the no label.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;

public class TrueFalseAnswersPresentationView extends LinearLayout {

    @BindView(R.id.yesTextView)
    TextView yesButton;

    @BindView(R.id.noTextView)
    TextView noButton;

    public TrueFalseAnswersPresentationView(Context context) {
        super(context);
        init();
    }

    public TrueFalseAnswersPresentationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrueFalseAnswersPresentationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.true_false_options_view, this);
        ButterKnife.bind(this);
    }

    /**
     * The correct label is always green and the other red; only the picked label gets the framed
     * drawable. For example, correct 1 and picked 0 gives a framed red yes and a plain green no.
     */
    public void setExamQuestionResult(ExamQuestionResult examQuestionResult) {
        int correctAnswerIndex = examQuestionResult.getExamQuestion().getQuestionDetails().getCorrectAnswerIndex();
        int selectedAnswerIndex = examQuestionResult.getAnswerIndex();
        // An index of -1 means the question went unanswered, so both labels stay unframed.
        if (selectedAnswerIndex == -1) {
            if (correctAnswerIndex == 0) {
                yesButton.setBackgroundResource(R.drawable.circle_green);
                noButton.setBackgroundResource(R.drawable.circle_red);
            }
            else {
                noButton.setBackgroundResource(R.drawable.circle_green);
                yesButton.setBackgroundResource(R.drawable.circle_red);
            }
        }
        else {
            // Answered case: four outcomes, from whether the correct index is 0 and whether the
            // picked index is 0.
            if (correctAnswerIndex == 0) {
                if (selectedAnswerIndex == 0) {
                    yesButton.setBackgroundResource(R.drawable.circle_green_framed);
                    noButton.setBackgroundResource(R.drawable.circle_red);
                }
                else {
                    yesButton.setBackgroundResource(R.drawable.circle_green);
                    noButton.setBackgroundResource(R.drawable.circle_red_framed);
                }
            }
            else {
                if (selectedAnswerIndex == 0) {
                    yesButton.setBackgroundResource(R.drawable.circle_red_framed);
                    noButton.setBackgroundResource(R.drawable.circle_green);
                }
                else {
                    yesButton.setBackgroundResource(R.drawable.circle_red);
                    noButton.setBackgroundResource(R.drawable.circle_green_framed);
                }
            }
        }
    }
}
