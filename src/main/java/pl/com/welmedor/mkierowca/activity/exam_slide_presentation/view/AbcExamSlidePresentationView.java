/*
 * Slide view for A/B/C questions: it supplies its own layout and, once the base class has bound
 * the views, hands the result to the answers list.
 */
package pl.com.welmedor.mkierowca.activity.exam_slide_presentation.view;

import android.content.Context;

import butterknife.BindView;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.model.ExamQuestionResult;

public class AbcExamSlidePresentationView extends ExamSlidePresentationView {

    @BindView(R.id.abcAnswersView)
    AbcAnswersPresentationView abcAnswersPresentationView;

    public AbcExamSlidePresentationView(Context context, ExamQuestionResult examQuestionResult) {
        super(context, examQuestionResult);
    }

    @Override
    protected void handleUi() {
        abcAnswersPresentationView.setExamQuestionResult(examQuestionResult);
    }

    /**
     * abc_slide_presentation must hold abcAnswersView along with every id the base class binds,
     * since binding requires all of them.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.abc_slide_presentation;
    }
}
