/*
 * Renders one selectable row of a three-choice answer list: a letter label beside the answer text.
 * The constructor checks the letter against VALID_OPTIONS before inflating the layout, so an
 * unknown letter throws InvalidParameterException and no view is built. A click reports the row's
 * letter to the listener passed in. setHighlighted swaps the background between a framed and an
 * unframed drawable and records the state that isHighlighted reports.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.answers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import pl.com.welmedor.mkierowca.R;

public class AbcAnswerItemView extends LinearLayout {

    /**
     * The static block fills this with A, B and C in that order, and AbcAnswersView picks letters
     * by index from it, so row 0 is A, row 1 is B and row 2 is C.
     */
    public static final List<String> VALID_OPTIONS = new ArrayList<>();

    @BindView(R.id.answerTextView)
    TextView answerTextView;

    @BindView(R.id.optionTextView)
    TextView optionTextView;

    @BindView(R.id.backgroundLayout)
    View backgroundLayout;

    private final OnAbcOptionItemClickListener listener;
    private final String option;
    private final String answer;
    private boolean isHighlighted = false;

    public AbcAnswerItemView(Context context, OnAbcOptionItemClickListener listener, String option, String answer) {
        super(context);
        this.listener = listener;
        this.option = option;
        this.answer = answer;
        init();
    }

    private void init() {
        validateOption();
        LayoutInflater.from(getContext()).inflate(R.layout.abc_answer_item, this);
        // Binding must follow inflation, because the annotated views exist only once the layout
        // has been added to this view.
        ButterKnife.bind(this);
        setClickable(true);
        setFocusable(true);
        answerTextView.setText(answer);
        optionTextView.setText(option);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must be given a
                // non-null listener.
                listener.onItemClick(option);
            }
        });
    }

    public interface OnAbcOptionItemClickListener {
        void onItemClick(String option);
    }

    synchronized public void setHighlighted(boolean highlighted) {
        this.backgroundLayout.setBackgroundResource(highlighted ? R.drawable.background_orange_border_radius_framed : R.drawable.background_orange_border_radius_not_framed);
        isHighlighted = highlighted;
    }

    public boolean isHighlighted() {
        return this.isHighlighted;
    }

    static {
        VALID_OPTIONS.add("A");
        VALID_OPTIONS.add("B");
        VALID_OPTIONS.add("C");
    }

    public String getOption() {
        return option;
    }

    private void validateOption() {
        if(!VALID_OPTIONS.contains(option)) {
            throw new InvalidParameterException(String.format("Option %s is not a valid option!", option));
        }
    }
}
