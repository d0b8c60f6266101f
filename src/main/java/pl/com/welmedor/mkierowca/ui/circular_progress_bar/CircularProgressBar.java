/*
 * A custom View: setAmounts builds the label and turns passed and taken into a percentage,
 * setProgress either jumps to the value or runs a ValueAnimator, and each new value is stored and
 * invalidated so that onDraw repaints. onDraw fits the largest centred square, draws a faint full
 * ring, then the progress arc from the top, then the centred label. A new setProgress cancels any
 * animation still running.
 */
package pl.com.welmedor.mkierowca.ui.circular_progress_bar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.utils.ViewUtils;

/**
 * A ring whose arc covers the share of exams passed out of exams taken, with "passed/taken" in its
 * middle. Progress runs from 0 to 100.
 */
public class CircularProgressBar extends View {

    /**
     * One second for every animated change, whatever the distance.
     */
    private static final long ANIMATION_DURATION = 1000;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float progress;
    private String amountsText = "";
    private ValueAnimator animator;

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The 8 dp stroke is shared by track and arc and converted for the screen's density.
        float strokeWidth = ViewUtils.convertDpToPixel(8, getContext());
        int white = getResources().getColor(R.color.white);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(white);
        // Alpha 80 out of 255 makes the track a dim version of the same white.
        trackPaint.setAlpha(80);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(white);
        textPaint.setColor(white);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ViewUtils.convertDpToPixel(24, getContext()));
    }

    /**
     * Shows passed of taken; the arc is empty while nothing was taken.
     */
    public void setAmounts(int passed, int taken, boolean animate) {
        amountsText = passed + "/" + taken;
        setContentDescription(amountsText);
        // Example: 3 passed of 4 taken gives 75, a three-quarter arc; when taken is 0 the progress
        // is 0 instead of a division by zero.
        setProgress(taken > 0 ? 100f * passed / taken : 0, animate);
    }

    /**
     * Animated from the current progress when asked, at once otherwise.
     */
    public void setProgress(float progress, boolean animate) {
        if (animator != null) {
            // Cancelling keeps an old animation's later frames from overwriting the new value.
            animator.cancel();
        }
        if (animate) {
            // Starting from the current progress, which may be mid-animation, keeps the arc
            // continuous.
            animator = ValueAnimator.ofFloat(this.progress, progress);
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(animation -> updateProgress((float) animation.getAnimatedValue()));
            animator.start();
        } else {
            updateProgress(progress);
        }
    }

    private void updateProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke's outer edge inside the view.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        // Example: a 200x300 view with a 16 px stroke gives size 200 and inset 8, so the oval
        // spans 8 to 192 across and 58 to 242 down.
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees starts at the top; the sweep is 360*progress/100, so progress 75 draws 270
        // degrees clockwise.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, progressPaint);
        // Shifting by half of descent plus ascent centres the glyphs vertically on the oval's
        // centre.
        float textY = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(amountsText, oval.centerX(), textY, textPaint);
    }
}
