/*
 * Vertical list that turns a question result into one lettered answer item per answer, marking
 * which answer is correct and which one the user chose.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.answers.AbcAnswerItemView;

public class AbcAnswersPresentationView extends LinearLayout {

    private final List<AbcAnswerPresentationItemView> abcAnswerItemViews = new ArrayList<>();

    public AbcAnswersPresentationView(Context context) {
        super(context);
        init();
    }

    public AbcAnswersPresentationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbcAnswersPresentationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setOrientation(VERTICAL);
    }

    /**
     * Each call appends new items without removing earlier ones. Letters come by index from
     * AbcAnswerItemView.VALID_OPTIONS, and the item rejects any letter outside A, B, C.
     */
    public void setExamQuestionResult(ExamQuestionResult examQuestionResult) {
        List<String> answers = examQuestionResult.getExamQuestion().getQuestionDetails().getAnswers();

        int size = answers.size();
        for (int i = 0; i < size; ++i) {
            AbcAnswerPresentationItemView answerView = new AbcAnswerPresentationItemView(getContext(), AbcAnswerItemView.VALID_OPTIONS.get(i), answers.get(i));
            addView(answerView);

            // Indices are compared directly. With correct index 2 and chosen index 0, item A is
            // red framed, B red unframed and C green unframed, while an unanswered -1 marks no
            // item as chosen.
            boolean isCorrect = examQuestionResult.getExamQuestion().getQuestionDetails().getCorrectAnswerIndex() == i;
            boolean isChosen = examQuestionResult.getAnswerIndex() == i;
            answerView.setStatus(isCorrect, isChosen);
        }
    }
}
