/*
 * A FrameLayout that shows one exam slide at a time. setSlideView fades the current slide out over
 * 500 ms, then removes and releases it and fades the new slide in. It gives the new slide the
 * stored listener and starts it with the carried-over minute and second. The first slide skips the
 * fade-out. Pause, resume and release are passed on to the slide currently held, if there is one.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide.ExamSlideView;
import pl.com.welmedor.mkierowca.utils.animators.ViewPropertyObjectAnimator;

public class ExamSlideContainer extends FrameLayout
{

    /**
     * The slide on screen, which stays null until the first setSlideView.
     */
    private ExamSlideView current;
    private ExamSlideView.ExamSlideViewListener listener;


    public ExamSlideContainer( Context context )
    {
        super( context );
    }


    public ExamSlideContainer( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }


    public ExamSlideContainer( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
    }


    public void setSlideView( ExamSlideView examSlideView, int remainingMinute, int remainingSecond )
    {
        if( current == null )
        {
            fadeNewSlideViewIn( examSlideView );
            // The slide gets whatever listener is stored at this moment, so setListener must come
            // first.
            examSlideView.setListener( listener );
            examSlideView.init( remainingMinute, remainingSecond );
        }
        else
        {
            // The swap waits for the fade-out to end. During the fade, current still points to the
            // old slide, so pause and resume reach it.
            getCurrentQuestionFadeAnimator( 0 )
                    .withEndAction( () ->
                    {
                        removeView( current );
                        current.release();
                        fadeNewSlideViewIn( examSlideView );
                        examSlideView.setListener( listener );
                        examSlideView.init( remainingMinute, remainingSecond );
                    } )
                    .start();
        }
    }


    private void fadeNewSlideViewIn( ExamSlideView examSlideView )
    {
        current = examSlideView;
        // The new slide starts fully transparent so that the animation to alpha 1 is visible.
        current.setAlpha( 0 );
        addView( current );
        getCurrentQuestionFadeAnimator( 1 ).start();
    }


    private ViewPropertyObjectAnimator getCurrentQuestionFadeAnimator( float value )
    {
        // The animation targets whichever slide current holds when this method is called.
        return ViewPropertyObjectAnimator
                .animate( current )
                .alpha( value )
                .setDuration( 500 );
    }


    public void pauseCountDown()
    {
        if( current != null )
            current.pauseCountDown();
    }


    public void resumeCountDown()
    {
        if( current != null )
            current.resumeCountDown();
    }


    public void setListener( ExamSlideView.ExamSlideViewListener listener )
    {
        this.listener = listener;
    }


    public void release()
    {
        // Slides set after release get a null listener. Only the slide currently held is released.
        listener = null;
        if( current != null )
            current.release();
    }

}
