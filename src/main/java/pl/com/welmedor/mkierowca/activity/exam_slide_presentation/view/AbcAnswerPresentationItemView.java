/*
 * Displays one lettered answer of an A/B/C question, not interactive, whose background shows
 * whether it was correct and whether the user picked it. The constructor checks the letter against
 * VALID_OPTIONS, inflates the row into itself, binds its views and sets both texts. setStatus can
 * then be called to color it.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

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

public class AbcAnswerPresentationItemView extends LinearLayout {

    private final String option;
    private final String answer;

    @BindView(R.id.optionTextView)
    TextView optionTextView;

    @BindView(R.id.answerTextView)
    TextView answerTextView;

    @BindView(R.id.backgroundLayout)
    View backgroundLayout;

    @BindView(R.id.answerBackground)
    View answerBackground;

    /**
     * Accepted letters in order A, B, C; the list is public and mutable, so a change made
     * elsewhere alters validation.
     */
    public static final List<String> VALID_OPTIONS = new ArrayList<>();

    static {
        VALID_OPTIONS.add("A");
        VALID_OPTIONS.add("B");
        VALID_OPTIONS.add("C");
    }

    public AbcAnswerPresentationItemView(Context context, String option, String answer) {
        super(context);
        this.option = option;
        this.answer = answer;
        init();
    }

    private void init() {
        // Validating first means an invalid letter throws before anything is inflated.
        validateOption();
        LayoutInflater
            .from(getContext())
            .inflate(R.layout.abc_answer_item, this);
        ButterKnife.bind(this);
        setClickable(false);
        setFocusable(false);
        answerTextView.setText(answer);
        optionTextView.setText(option);
    }

    private void validateOption() {
        if (!VALID_OPTIONS.contains(option)) {
            throw new InvalidParameterException(String.format("Option %s is not a valid option!", option));
        }
    }

    /**
     * A chosen answer gets a framed background and an unchosen one an unframed background, green
     * when correct and red when not. For example, isCorrect true and isChosen false gives the
     * green unframed one.
     */
    public void setStatus(boolean isCorrect, boolean isChosen) {
        int backgroundResource;
        if (isCorrect && isChosen) {
            backgroundResource = R.drawable.background_green_border_radius_framed;
        } else if (!isCorrect && isChosen) {
            backgroundResource = R.drawable.background_red_border_radius_framed;
        } else if (isCorrect) {
            backgroundResource = R.drawable.background_green_border_radius_not_framed;
        } else {
            backgroundResource = R.drawable.background_red_border_radius_not_framed;
        }
        backgroundLayout.setBackgroundResource(backgroundResource);
    }


}
