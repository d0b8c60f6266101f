/*
 * Shows a yes and a no button and reports the choice as an index, 0 for yes and 1 for no. Clicks
 * are ignored until activate() is called. activate also paints both buttons with the orange circle
 * drawable, and it has effect only once, since no shown method sets active back to false. The
 * listener must be set before an active click, because giveAnswer calls it without a null check.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.answers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.com.welmedor.mkierowca.R;

public class TrueFalseAnswersView extends LinearLayout {

    @BindView(R.id.yesTextView)
    TextView yesTextView;

    @BindView(R.id.noTextView)
    TextView noTextView;

    private TrueFalseViewListener listener;

    private boolean active = false;

    public interface TrueFalseViewListener {
        void onAnswerGiven(int answeredOption);
    }

    public TrueFalseAnswersView(Context context) {
        super(context);
        init();
    }

    public TrueFalseAnswersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrueFalseAnswersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.true_false_options_view, this);
        // Binding also attaches the click handlers for both buttons.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.yesTextView)
    public void onYesButtonClick() {
        if (active) {
            giveAnswer(0);
        }
    }

    @OnClick(R.id.noTextView)
    public void onNoButtonClick() {
        if (active) {
            giveAnswer(1);
        }
    }

    public void activate() {
        if (!active) {
            active = true;
            yesTextView.setBackgroundResource(R.drawable.circle_orange);
            noTextView.setBackgroundResource(R.drawable.circle_orange);
        }
    }


    private void giveAnswer(int answeredOption) {
        listener.onAnswerGiven(answeredOption);
    }

    public void setListener(TrueFalseViewListener listener) {
        this.listener = listener;
    }
}
