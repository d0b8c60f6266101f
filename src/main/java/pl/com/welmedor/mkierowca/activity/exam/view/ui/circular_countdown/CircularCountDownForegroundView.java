/*
 * Draws a stroked arc that starts at 135 degrees and sweeps SWEEP_ANGLE, 270 degrees, scaled by
 * the current progress. Progress is given in percent, clamped to 0..100 and stored as a 0..1
 * fraction. Each change invalidates the view so it is redrawn.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.circular_countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pl.com.welmedor.mkierowca.R;

public class CircularCountDownForegroundView extends View {

    private Paint paint;
    private RectF oval;
    private float progress = 1;
    /**
     * Holds a color resource ID, not a color value. onDraw resolves it when it builds the paint.
     */
    private int color = R.color.white;

    public CircularCountDownForegroundView(Context context) {
        super(context);
        init(null, 0);
    }

    public CircularCountDownForegroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CircularCountDownForegroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

    }

    private static final int WIDTH = 20;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int originalWidth = getWidth();
        int originalHeight = getHeight();

        if (paint == null) {
            paint = new Paint();
            paint.setColor(getResources().getColor(color));
            paint.setStrokeWidth(WIDTH);
            paint.setStyle(Paint.Style.STROKE);
        }

        if (oval == null) {
            oval = new RectF();
        }
        int offset = 10;
        int centerX = originalWidth / 2;
        int centerY = originalHeight / 2;

        // The radius is half the shorter side minus a 10-pixel offset, which is half the 20-pixel
        // stroke, so the stroke stays inside the view. For example, a 200x100 view gives radius 40
        // and the oval (60,10,140,90).
        int radius = originalWidth > originalHeight ? centerY : centerX;
        radius = radius - offset;

        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float sweepAngle = CircularCountDownView.SWEEP_ANGLE * progress;
        canvas.drawArc(oval, 135, sweepAngle, false, paint); //Initial Angle
    }

    public void setProgress(float p) {
        if (p > 100) {
            p = 100;
        } else if (p < 0) {
            p = 0;
        }
        // For example, 150 is clamped to 100 and stored as 1, and getProgress multiplies it back
        // to 100.
        this.progress = p / 100;
        invalidate();
    }

    public float getProgress() {
        return progress * 100;
    }

    public void increaseBy(float diff) {
        setProgress(progress * 100 + diff);
    }

    public void decreaseBy(float diff) {
        increaseBy(-diff);
    }

    public void setColor(int res) {
        this.color = res;
        // Dropping the paint makes the next onDraw rebuild it with the new color.
        paint = null;
        invalidate();
    }
}
