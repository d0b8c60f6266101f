/*
 * Plays a video from a URL with android.media.MediaPlayer onto this TextureView's surface and
 * sizes the view to keep the video's width-to-height ratio. Playback needs both a URL, set by
 * play(String), and a surface, delivered to onSurfaceTextureAvailable; whichever arrives second
 * triggers loadUrl. The player then prepares asynchronously, and onPrepared starts it. MediaPlayer
 * listener callbacks become calls on an optional MediaPlayerControl, and a Runnable on the view's
 * handler reports the position every 100 ms to that control and to a PlaybackStateListener. The
 * isPrepared and playbackFinished flags decide whether commands reach the player and whether a
 * recreated surface resumes playback.
 */
package pl.com.welmedor.mkierowca.activity.video.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

public class MediaPlayerTextureView extends TextureView implements TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {

    /**
     * False from loadUrl until onPrepared. While it is false, play, pause and playOrPause do
     * nothing, because the player cannot start before it is prepared.
     */
    private boolean isPrepared;

    private MediaPlayer mediaPlayer;

    private Surface surface;

    /**
     * URL last passed to play(String); loadUrl and replay load from it.
     */
    private String urlToLoad;

    /**
     * Video width divided by height; it stays 1.0 until the player reports a size.
     */
    private float videoWHAspectRatio = 1.0f;

    private MediaPlayerControl mediaPlayerControl;

    private PlaybackStateListener playbackStateListener;

    /**
     * Set when a video ends and cleared by replay. While it is set, a newly available surface does
     * not restart playback.
     */
    private boolean playbackFinished = false;

    public MediaPlayerTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public MediaPlayerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setSurfaceTextureListener(this);
    }

    public MediaPlayerTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSurfaceTextureListener(this);
    }

    public MediaPlayerTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setSurfaceTextureListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height follows the width and the aspect ratio: a 1080 px wide view with a 16:9 video
        // gets 1080 / 1.7777778 = 607 px. A zero width or height falls back to the default
        // measuring.
        int height = (int) (width / videoWHAspectRatio);
        if(width > 0 && height > 0) {
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Wraps the texture so MediaPlayer can draw into it; loadUrl and play hand this same
        // Surface to the player.
        this.surface = new Surface(surface);

        // When a surface comes back after being destroyed, an existing player resumes; a URL set
        // before any surface existed is loaded now.
        if(urlToLoad != null && !playbackFinished) {
            if(mediaPlayer != null) {
                play();
            } else {
                loadUrl();
            }
        }

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        updateViewSize();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Stops the progress ticks while there is no surface. Returning false means TextureView
        // leaves the SurfaceTexture unreleased.
        getHandler().removeCallbacks(mediaProgressRunnable);
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Log.i("MediaPlayerTextureView", "onSurfaceTextureUpdate");
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int w, int h) {
        // For example, 1280x720 gives a ratio of 1.777... A size of 0 is not known yet and keeps
        // the ratio.
        if (w > 0 && h > 0) {
            videoWHAspectRatio = (float) w / h;
            updateViewSize();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            // Marks the player ready before starting it, so play and pause calls are accepted from
            // here on. Any failure in this block is only printed.
            isPrepared = true;
            mp.start();
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            // The duration in milliseconds becomes the seek bar maximum in the control.
            int duration = mp.getDuration();
            if (mediaPlayerControl != null) {
                mediaPlayerControl.setDuration(duration);
            }
            if (playbackStateListener != null) {
                playbackStateListener.onPlaybackStarted();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (mediaPlayerControl != null) {
            mediaPlayerControl.onBufferingComplete(percent);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Returns true only when a control handled the event; without a control, every info code
        // returns false.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mediaPlayerControl != null) {
                mediaPlayerControl.onBufferingStarted();
                return true;
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mediaPlayerControl != null) {
                mediaPlayerControl.onBufferingEnded();
                return true;
            }
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (mediaPlayerControl != null) {
                // The first rendered frame is reported as play, which swaps in the pause icon and
                // hides the loader.
                mediaPlayerControl.onPlay();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The control shows its end view first. The player is then released, and playbackFinished
        // keeps onSurfaceTextureAvailable from restarting it; replay builds a fresh player.
        if (mediaPlayerControl != null) {
            mediaPlayerControl.onEnd();
        }
        this.mediaPlayer.release();
        this.mediaPlayer = null;
        playbackFinished = true;
        playbackStateListener.onPlaybackEnded();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (mediaPlayerControl != null) {
            mediaPlayerControl.onError();
        }
        // Returning true marks the error as handled, which under the MediaPlayer API keeps
        // onCompletion from being called for it.
        return true;
    }

    private void loadUrl() {
        // Any previous player is stopped and released first, so each view holds at most one
        // MediaPlayer. Errors from stopping are only printed, so a fresh player is still created.
        if(mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            isPrepared = false;

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(urlToLoad);
            mediaPlayer.setSurface(surface);
            // prepareAsync returns at once; onPrepared later starts playback.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Starts the progress loop, which runs every 100 ms.
            getHandler().postDelayed(mediaProgressRunnable, 100);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void updateViewSize() {
        // Runs only after layout has given the view a width. The new height goes into the layout
        // params so the parent lays the view out with the video's ratio.
        if(getWidth() > 0) {
            int height = (int) (getWidth() / videoWHAspectRatio);
            Log.e("MediaPlayer", String.format("Width: %d", getWidth()));
            Log.e("MediaPlayer", String.format("Height: %d", height));
            Log.e("MediaPlayer", String.format("AspectRatio: %f", videoWHAspectRatio));
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
            setLayoutParams(params);
            requestLayout();
        }
    }

    public MediaPlayerControl getMediaPlayerControl() {
        return mediaPlayerControl;
    }

    public void setMediaPlayerControl(MediaPlayerControl mediaPlayerControl) {
        this.mediaPlayerControl = mediaPlayerControl;
        // Also registers this view back on the control, so the control's buttons and seek bar
        // reach this player; the argument must not be null.
        this.mediaPlayerControl.registerMediaPlayerTextureView(this);
    }

    public PlaybackStateListener getPlaybackStateListener() {
        return playbackStateListener;
    }

    public void setPlaybackStateListener(PlaybackStateListener playbackStateListener) {
        this.playbackStateListener = playbackStateListener;
    }

    /**
     * Toggles by the player's actual playing state, and only once a prepared player exists.
     */
    public void playOrPause() {
        if (mediaPlayer != null) {
            if(isPrepared) {
                try {
                    if(mediaPlayer.isPlaying()) {
                        pause();
                    } else {
                        play();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            if(isPrepared) {
                try {
                    mediaPlayer.pause();
                    if (mediaPlayerControl != null) {
                        mediaPlayerControl.onPause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void play() {
        if (mediaPlayer != null) {
            if(isPrepared) {
                try {
                    // Reattaches the current surface, which may be a new one after the texture was
                    // recreated.
                    mediaPlayer.setSurface(surface);
                    mediaPlayer.start();

                    // Removing before posting keeps a single progress loop running when play is
                    // called repeatedly.
                    getHandler().removeCallbacks(mediaProgressRunnable);
                    getHandler().postDelayed(mediaProgressRunnable, 100);

                    if (mediaPlayerControl != null) {
                        mediaPlayerControl.onPlay();
                    }
                    playbackStateListener.onPlaybackStarted();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void play(final String urlToLoad) {
        // Stores the URL and loads it now if a surface exists; otherwise onSurfaceTextureAvailable
        // loads it once the texture appears.
        this.urlToLoad = urlToLoad;
        if (surface != null) {
            loadUrl();
        }
    }

    public void stop() {
        // Gives the control its paused look; the player is stopped only when a control is
        // registered.
        if (mediaPlayerControl != null) {
            mediaPlayerControl.onPause();

            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void release() {
        // Stops the progress ticks, which would otherwise keep polling the released player.
        removeCallbacks(mediaProgressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Restores the control's UI, clears the finished flag and builds a new player from the stored
     * URL, which onPrepared then starts.
     */
    public void replay() {
        if (mediaPlayerControl != null) {
            mediaPlayerControl.onReplay();
        }
        playbackFinished = false;
        loadUrl();
    }

    public void seekTo(int progress) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.seekTo(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void fastForward() {
        if (mediaPlayer != null) {
            try {
                // Jumps 30 seconds ahead: at 10000 ms the target is 40000 ms.
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 30000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void fastRewind() {
        if (mediaPlayer != null) {
            try {
                // Jumps 30 seconds back: at 45000 ms the target is 15000 ms. The value is not
                // clamped here, so near the start it is negative.
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 30000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {

    }

    /**
     * Reports the position to the control and the listener, then reposts itself every 100 ms, even
     * when there is no player. It is stopped only by the removals in onSurfaceTextureDestroyed,
     * release and play.
     */
    private Runnable mediaProgressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null && mediaPlayerControl != null) {
                    mediaPlayerControl.onProgressChange(mediaPlayer.getCurrentPosition());
                }
                if (mediaPlayer != null && playbackStateListener != null) {
                    playbackStateListener.onProgressChange(mediaPlayer.getCurrentPosition());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            getHandler().postDelayed(this, 100);
        }
    };

    /**
     * Callbacks this texture view makes on its on-screen controls; positions and durations are in
     * milliseconds.
     */
    public interface MediaPlayerControl {

        void onBufferingStarted();

        void onBufferingEnded();

        void onPause();

        void onPlay();

        void onReplay();

        void onProgressChange(int progress);

        void onEnd();

        void onError();

        void setDuration(int duration);

        void onBufferingComplete(int percent);

        void registerMediaPlayerTextureView(MediaPlayerTextureView mediaPlayerTextureView);
    }

    /**
     * Callbacks for code outside the view that follows playback start, the position every 100 ms,
     * and playback end.
     */
    public interface PlaybackStateListener {

        void onPlaybackStarted();

        void onProgressChange(int progress);

        void onPlaybackEnded();
    }

}
