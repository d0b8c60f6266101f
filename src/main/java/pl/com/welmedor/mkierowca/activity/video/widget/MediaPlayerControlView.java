/*
 * Builds the on-screen controls for a video played by MediaPlayerTextureView: a seek bar, elapsed
 * and total time labels, and rewind, play/pause and fast-forward buttons, inflated from a layout
 * and bound with ButterKnife. The texture view pushes playback events into this view through the
 * MediaPlayerControl callbacks. This view sends user actions back through the texture view it was
 * registered with, so registerMediaPlayerTextureView must run before the buttons or seek bar have
 * any effect. Optional loader, end-of-media and main UI views are handed in by the caller and are
 * shown or hidden as buffering, playback end and replay happen.
 */
package pl.com.welmedor.mkierowca.activity.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.com.welmedor.mkierowca.R;

public class MediaPlayerControlView extends LinearLayout implements MediaPlayerTextureView.MediaPlayerControl {

    private static final String TAG = "MediaPlayerControlView";

    @BindView(R.id.fastRewindImageButton)
    AppCompatImageButton fastRewindImageButton;

    @BindView(R.id.fastForwardImageButton)
    AppCompatImageButton fastForwardImageButton;

    @BindView(R.id.playPauseImageButton)
    AppCompatImageButton playPauseImageButton;

    @BindView(R.id.playbackTimeTextView)
    TextView playbackTimeTextView;

    @BindView(R.id.playbackDurationTextView)
    TextView playbackDurationTextView;

    @BindView(R.id.seekBar)
    SeekBar seekBar;

    /**
     * Optional spinner shown while buffering. It stays null unless setLoaderView is called, and
     * every show or hide checks for null.
     */
    View loaderView;

    MediaPlayerTextureView mediaPlayerTextureView;

    /**
     * True between the user touching and releasing the seek bar thumb. While it is set,
     * onProgressChange leaves the bar and the time label alone, so player ticks do not pull the
     * thumb away from the finger.
     */
    boolean isSeekbarDragged = false;

    private View mediaEndView;

    private View uiView;

    /**
     * Read by onInterceptTouchEvent; while it is true, touches reach the buttons and the seek bar.
     */
    boolean isClickable = true;

    private int duration = -1;

    public MediaPlayerControlView(Context context) {
        super(context);
        setup();
    }

    public MediaPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
        setupWithAttributes(attrs);
    }

    public MediaPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
        setupWithAttributes(attrs);
    }

    public MediaPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
        setupWithAttributes(attrs);
    }

    /**
     * Inflates the control layout as children of this LinearLayout and binds the annotated fields
     * and click handlers. Every constructor calls it first, so the bound views exist before any
     * callback arrives.
     */
    private void setup() {
        inflate(getContext(), R.layout.view_media_player_control, this);
        ButterKnife.bind(this, getRootView());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Shows the dragged position live without seeking yet. Values are
                    // milliseconds, so 75000 shows 01:15 in a time zone with a whole-hour offset,
                    // and only minutes and seconds are shown.
                    playbackTimeTextView.setText(new SimpleDateFormat("mm:ss").format(new Date(progress)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarDragged = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only once the finger lifts, so dragging does not issue a seek
                // for every step.
                if (mediaPlayerTextureView != null) {
                    mediaPlayerTextureView.seekTo(seekBar.getProgress());
                }
                isSeekbarDragged = false;
            }
        });
    }

    public void setupWithAttributes(AttributeSet attrs) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture away from the child controls, so setting isClickable to
        // false blocks all button and seek bar input.
        return !isClickable;
    }

    @Override
    public void onBufferingStarted() {
        // While buffering, the button shows the play icon and the loader appears; onBufferingEnded
        // or onPlay restores the pause icon and hides the loader.
        playPauseImageButton.setImageResource(R.drawable.ic_play_arrow_white_36dp);
        showLoader();
    }

    @Override
    public void onBufferingEnded() {
        playPauseImageButton.setImageResource(R.drawable.ic_pause_white_24dp);
        hideLoader();
    }

    @Override
    public void onPause() {
        playPauseImageButton.setImageResource(R.drawable.ic_play_arrow_white_36dp);
    }

    @Override
    public void onPlay() {
        playPauseImageButton.setImageResource(R.drawable.ic_pause_white_24dp);
        hideLoader();
    }

    /**
     * Undoes onEnd: hides the end view and shows the main UI again, each only if it was set.
     */
    @Override
    public void onReplay() {
        if (mediaEndView != null)
            mediaEndView.setVisibility(GONE);

        if (uiView != null)
            uiView.setVisibility(VISIBLE);
    }

    @Override
    public void onProgressChange(int progress) {
        if (!isSeekbarDragged) {
            this.seekBar.setProgress(progress);
            this.playbackTimeTextView.setText(new SimpleDateFormat("mm:ss").format(new Date(progress)));
        }
    }

    @Override
    public void onEnd() {
        if (mediaEndView != null)
            mediaEndView.setVisibility(VISIBLE);

        if (uiView != null)
            uiView.setVisibility(GONE);
    }

    @Override
    public void onError() {
        showErrorDialog();
    }

    public void showErrorDialog() {
        new AlertDialog
                .Builder(getContext())
                .setTitle("Wystąpił błąd podczas ładowania video")
                .setPositiveButton("Ok", null)
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void setDuration(int duration) {
        // The seek bar maximum becomes the duration in milliseconds, so seek bar progress and
        // seekTo positions share one unit; for example, 125000 ms shows 02:05 as the total.
        seekBar.setMax(duration);
        playbackDurationTextView.setText(new SimpleDateFormat("mm:ss").format(new Date(duration)));
    }

    @Override
    public void onBufferingComplete(int percent) {
        Log.i(TAG, String.format("Buffering complete: %d", percent));
        // Maps the buffered percentage onto the seek bar scale: with a maximum of 200000 ms and 40
        // percent, the secondary progress becomes 80000.
        this.seekBar.setSecondaryProgress(percent * seekBar.getMax() / 100);
    }

    @Override
    public void registerMediaPlayerTextureView(MediaPlayerTextureView mediaPlayerTextureView) {
        this.mediaPlayerTextureView = mediaPlayerTextureView;
    }

    public View getLoaderView() {
        return loaderView;
    }

    public void setLoaderView(View loaderView) {
        this.loaderView = loaderView;
    }


    /**
     * Each button handler forwards to the texture view only when one is registered; the texture
     * view decides how far to skip.
     */
    @OnClick(R.id.fastForwardImageButton)
    public void onFastForwardButtonClick() {
        if (mediaPlayerTextureView != null)
            mediaPlayerTextureView.fastForward();
    }

    @OnClick(R.id.fastRewindImageButton)
    public void onFastRewindButtonClick() {
        if (mediaPlayerTextureView != null)
            mediaPlayerTextureView.fastRewind();
    }

    @OnClick(R.id.playPauseImageButton)
    public void onPlayPauseButtonClick() {
        if (mediaPlayerTextureView != null)
            mediaPlayerTextureView.playOrPause();
    }

    private void showLoader() {
        if (loaderView != null)
            loaderView.setVisibility(VISIBLE);
    }

    private void hideLoader() {
        if (loaderView != null)
            loaderView.setVisibility(GONE);
    }

    public void setMediaEndView(View mediaEndView) {
        this.mediaEndView = mediaEndView;
    }

    public View getMediaEndView() {
        return mediaEndView;
    }

    public void setUiView(View uiView) {
        this.uiView = uiView;
    }

    public View getUiView() {
        return uiView;
    }

}
