/*
 * Draws a countdown ring that always shows the full arc. It inherits all drawing from
 * CircularCountDownForegroundView but rejects setProgress, so progress keeps its initial full
 * value.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.circular_countdown;

import android.content.Context;
import android.util.AttributeSet;

public class CircularCountDownBackgroundView extends CircularCountDownForegroundView {

    public CircularCountDownBackgroundView(Context context) {
        super(context);
    }

    public CircularCountDownBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularCountDownBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setProgress(float progress) {
        // increaseBy and decreaseBy go through setProgress, so they throw here too.
        throw new UnsupportedOperationException("Progress cannot be set, needs to be 100 all the time");
    }
}
