/*
 * Shows a countdown ring with two labels: the seconds left in the current countdown on top, and a
 * separate minutes:seconds clock below. start resets the ring to 100 and posts a OneSecondRunnable
 * on the handler. Each run snaps the ring to the exact value for the seconds left, updates both
 * labels, decrements the counter, animates the ring down by one second's share and reposts itself
 * a second later. When the counter reaches zero, the run tells the listener instead. The clock
 * must be set through startWithRemainingTime, because every tick decrements it.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.circular_countdown;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.com.welmedor.mkierowca.R;

public class CircularCountDownView extends FrameLayout {

    public static final float SWEEP_ANGLE = 270;
    private static final int INTERVAL_MS = 1000;

    @BindView(R.id.topAmountTextView)
    TextView topAmountTextView;

    @BindView(R.id.bottomAmountTextView)
    TextView bottomAmountTextView;

    @BindView(R.id.backgroundView)
    CircularCountDownBackgroundView backgroundView;

    @BindView(R.id.progressView)
    CircularCountDownForegroundView foregroundView;

    /**
     * A Handler created without arguments is tied to the looper of the thread that builds this
     * view, so every tick runs on that thread.
     */
    private Handler countDownHandler = new Handler();
    private Runnable currentCountDownRunnable = null;

    private int countDownSeconds = 0;
    /**
     * Holds the percent of the ring that one second covers: 100 divided by the starting count, for
     * example 25 for a 4-second countdown.
     */
    private float oneSecProgressDiff;
    private volatile GregorianCalendar remainingTime;

    private boolean paused = false;

    private CountDownListener listener;

    public CircularCountDownView(Context context) {
        super(context);
        init();
    }

    public CircularCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.circular_countdown_view, this);
        ButterKnife.bind(this);
        backgroundView.setColor(R.color.yellow_amber);
        foregroundView.setColor(R.color.blue);
    }

    private void setCountDownText() {
        topAmountTextView.setText(getTimeText(countDownSeconds));
    }

    private void setRemainingTimeText() {
        bottomAmountTextView.setText(String.format("%s:%s", getTimeText(remainingTime.get(Calendar.MINUTE)), getTimeText(remainingTime.get(Calendar.SECOND))));
    }

    private String getTimeText(int amount) {
        String ret;

        // Pads 0 to 9 to two digits, so 7 becomes "07". Negative and larger values are printed
        // unchanged.
        if (amount < 10 && amount >= 0) {
            ret = "0" + String.valueOf(amount);
        } else {
            ret = String.valueOf(amount);
        }

        return ret;
    }

    private void decreaseRemainingTime() {
        // roll changes one field without carrying into others. So when the seconds are 0, the
        // minute is rolled down first and the seconds then wrap to 59: 02:00 becomes 01:59.
        if(remainingTime.get(Calendar.SECOND) == 0) {
            remainingTime.roll(Calendar.MINUTE, false);
        }
        remainingTime.roll(Calendar.SECOND, false);
        setRemainingTimeText();
    }

    public void startWithRemainingTime(int countDownSeconds, int remainingMinutes, int remainingSeconds) {
        startRemainingTime(remainingMinutes, remainingSeconds);
        start(countDownSeconds);
    }

    public void start(int countDownSeconds) {

        if (countDownSeconds > 0) {
            paused = false;
            // Removing the pending tick keeps the old chain of ticks from running alongside the
            // new one.
            if (currentCountDownRunnable != null) {
                countDownHandler.removeCallbacks(currentCountDownRunnable);
            }
            this.countDownSeconds = countDownSeconds;
            foregroundView.setProgress(100);
            oneSecProgressDiff = 100f / this.countDownSeconds;

            OneSecondRunnable runnable = new OneSecondRunnable();
            countDownHandler.post(runnable);

            currentCountDownRunnable = runnable;
        }
    }

    private void startRemainingTime(int minutes, int seconds) {
        // Only MINUTE and SECOND are read back, so minutes of 60 or more carry into the hour field
        // and are not shown.
        remainingTime = new GregorianCalendar(0, 0, 0, 0, minutes, seconds);
        setRemainingTimeText();
    }

    public void pause() {
        if (currentCountDownRunnable != null) {
            countDownHandler.removeCallbacks(currentCountDownRunnable);
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            // The new tick runs at once and snaps the ring to the value for the seconds left.
            OneSecondRunnable runnable = new OneSecondRunnable();
            countDownHandler.post(runnable);
            currentCountDownRunnable = runnable;
            paused = false;
        }
    }

    public void release() {
        invalidateCountdown();
        countDownHandler.removeCallbacks(currentCountDownRunnable);
        currentCountDownRunnable = null;
        listener = null;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public GregorianCalendar getRemainingTime() {
        // Reading the remaining time sets isValid to false, which stops every later tick, so this
        // call also ends the countdown. Without a clock it returns 25 minutes 1 second.
        invalidateCountdown();
        return remainingTime != null ? remainingTime : new GregorianCalendar(0, 0, 0, 0, 25, 1);
    }

    /**
     * invalidateCountdown is the only writer, so once this is false no tick does work again, even
     * after start.
     */
    private volatile boolean isValid = true;

    private void invalidateCountdown() {
        this.isValid = false;
    }

    private class CountDownAnimation extends Animation {
        private final float startProgress;

        public CountDownAnimation(float startProgress) {
            this.startProgress = startProgress;
            setInterpolator(new LinearInterpolator());
            setDuration(INTERVAL_MS);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Progress falls linearly from startProgress by one second's share. For example,
            // starting at 75 with a share of 25, it draws 62.5 halfway through.
            float newProgress = startProgress - oneSecProgressDiff * interpolatedTime;
            foregroundView.setProgress(newProgress);
            foregroundView.invalidate();
        }
    }

    private class OneSecondRunnable implements Runnable {
        @Override
        public void run() {
            if (isValid) {

                CircularCountDownView.this.clearAnimation();
                // With a count of 4 and a share of 25, the first run draws 100 and the fifth run
                // draws 0 and then calls the listener, so a count of n ends after n seconds and
                // n+1 runs.
                foregroundView.setProgress((countDownSeconds) * CircularCountDownView.this.oneSecProgressDiff);
                setCountDownText();
                if (countDownSeconds > 0) {

                    decreaseRemainingTime();
                    countDownSeconds--;
                    CountDownAnimation animation = new CountDownAnimation(foregroundView.getProgress());
                    startAnimation(animation);

                    OneSecondRunnable runnable = new OneSecondRunnable();
                    countDownHandler.postDelayed(runnable, INTERVAL_MS);
                    currentCountDownRunnable = runnable;
                } else {
                    if (listener != null) {
                        listener.onCountDownEnded();
                    }
                    currentCountDownRunnable = null;
                }
            }
        }
    }

    public interface CountDownListener {
        void onCountDownEnded();
    }

}
