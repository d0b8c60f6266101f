/*
 * Base FrameLayout for a question's image, movie or empty resource. Subclasses build their content
 * in init and call notifyResourceLoaded when it is ready, which forwards to the listener set by
 * setListener. pause and resume do nothing here and can be overridden.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QuestionResourceView extends FrameLayout {

    public abstract void init();
    private OnResourceStatusListener listener;

    public QuestionResourceView(Context context) {
        super(context);
    }

    /**
     * Throws ExamRuntimeException if called before setListener, so callers must set the listener
     * before calling init.
     */
    public void notifyResourceLoaded() {
        if (listener == null) {
            throw new ExamRuntimeException("Trying to notify of loaded resource, but OnResourceStatusListener is null");
        }
        listener.onResourceLoaded();
    }

    protected void centerViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            // The cast relies on children carrying FrameLayout.LayoutParams, which addView on this
            // FrameLayout gives them.
            LayoutParams layoutParams = (LayoutParams) v.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            v.setLayoutParams(layoutParams);
        }
    }

    public interface OnResourceStatusListener {
        void onResourceLoaded();
    }

    public void setListener(OnResourceStatusListener listener) {
        this.listener = listener;
    }

    /**
     * method is called when attached activity is paused (ie. user exits application to background)
     */
    public void pause() {

    }

    /**
     * method is called when attached activity is resumed
     */
    public void resume() {

    }
}
