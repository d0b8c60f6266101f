/*
 * Stacks answer rows vertically and keeps at most one of them highlighted. setAnswers builds one
 * AbcAnswerItemView per answer, lettered A, B, C by position, and registers this view as each
 * row's click listener. onItemClick then highlights only the clicked letter and forwards it to the
 * outside listener, if one is set. getAnsweredOption reads the selection back as an index.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.answers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AbcAnswersView extends LinearLayout implements AbcAnswerItemView.OnAbcOptionItemClickListener {

    private AbcAnswerItemView.OnAbcOptionItemClickListener listener;
    private final List<AbcAnswerItemView> abcAnswerItemViews = new ArrayList<>();

    public AbcAnswersView(Context context) {
        super(context);
        init();
    }

    public AbcAnswersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbcAnswersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void setAnswers(List<String> answers) {
        // Rows are appended to any already present. More than three answers fail, because
        // VALID_OPTIONS has only three letters.
        for (int i = 0; i < answers.size(); i++) {
            AbcAnswerItemView abcAnswerItemView = new AbcAnswerItemView(getContext(), this, AbcAnswerItemView.VALID_OPTIONS.get(i), answers.get(i));
            abcAnswerItemViews.add(abcAnswerItemView);
            addView(abcAnswerItemView);
            abcAnswerItemView.setHighlighted(false);
        }
    }

    public void setListener(AbcAnswerItemView.OnAbcOptionItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(String option) {
        for (final AbcAnswerItemView abcAnswerItemView : abcAnswerItemViews) {
            // Every row is updated, so the previous selection is cleared in the same pass that
            // marks the new one.
            abcAnswerItemView.setHighlighted(abcAnswerItemView.getOption().equals(option));
        }
        if(this.listener != null) this.listener.onItemClick(option);
    }

    public int getAnsweredOption() {
        // Scans exactly three rows, so three answers must have been set. For example, after a
        // click on B it returns 1, and it returns -1 when no row is highlighted.
        for(int i = 0; i < 3; i++) {
            if(abcAnswerItemViews.get(i).isHighlighted()) return i;
        }
        return -1;
    }

}
