/*
 * Resource view for questions with no image or movie; init reports loaded at once, so the helper's
 * flow continues without waiting.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.content.Context;

public class NoopQuestionResourceView extends QuestionResourceView {

    public NoopQuestionResourceView(Context context) {
        super(context);
    }

    @Override
    public void init() {
        notifyResourceLoaded();
    }
}
