/*
 * Wires an AbcExamSlideView to its layout. The constructor first lets the parent binding bind the
 * shared views, then looks up the answers view and the confirm button in source, and routes
 * debounced confirm clicks to onConfirmButtonClick. unbind clears these two fields and the click
 * listener, then delegates to the parent. A second unbind throws IllegalStateException because
 * target is already null.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.exam.view.ui.answers.AbcAnswersView;

public class AbcExamSlideView_ViewBinding extends ExamSlideView_ViewBinding {
    private AbcExamSlideView target;

    private View confirmButtonClickView;

    @UiThread
    public AbcExamSlideView_ViewBinding(AbcExamSlideView target) {
        // The one-argument form searches the slide's own view tree, which holds the layout that
        // init inflated into it.
        this(target, target);
    }

    @UiThread
    public AbcExamSlideView_ViewBinding(final AbcExamSlideView target, View source) {
        super(target, source);

        this.target = target;

        target.abcAnswersView = Utils.findRequiredViewAsType(source, R.id.abcAnswersView, "field 'abcAnswersView'", AbcAnswersView.class);
        View view;
        // One lookup serves both the field and the click method, so the description names both for
        // the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onConfirmButtonClick'");
        target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", Button.class);
        // Kept so that unbind can still detach the click listener after the target's confirmButton
        // field has been cleared.
        confirmButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onConfirmButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        AbcExamSlideView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.abcAnswersView = null;
        target.confirmButton = null;

        confirmButtonClickView.setOnClickListener(null);
        confirmButtonClickView = null;

        // The parent's unbind runs last and clears the shared fields on the same target.
        super.unbind();
    }
}
