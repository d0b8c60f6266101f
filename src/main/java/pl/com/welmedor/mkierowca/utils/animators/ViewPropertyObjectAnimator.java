package pl.com.welmedor.mkierowca.utils.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Chainable animation of a view's properties, run by an ObjectAnimator. Each property animates
 * from its current value to the one given.
 */
public class ViewPropertyObjectAnimator {

    private final ObjectAnimator animator = new ObjectAnimator();

    private ViewPropertyObjectAnimator(View view) {
        animator.setTarget(view);
    }

    public static ViewPropertyObjectAnimator animate(View view) {
        return new ViewPropertyObjectAnimator(view);
    }

    public ViewPropertyObjectAnimator alpha(float alpha) {
        animator.setValues(PropertyValuesHolder.ofFloat(View.ALPHA, alpha));
        return this;
    }

    public ViewPropertyObjectAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /**
     * The action runs once the animation has ended.
     */
    public ViewPropertyObjectAnimator withEndAction(Runnable endAction) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endAction.run();
            }
        });
        return this;
    }

    public void start() {
        animator.start();
    }
}
