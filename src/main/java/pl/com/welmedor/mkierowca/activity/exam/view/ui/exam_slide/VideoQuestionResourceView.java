/*
 * Video resource for an exam question. init builds an invisible ImageView holding the video's last
 * frame and a VideoView that starts playing as soon as it is prepared. When playback completes,
 * the video is hidden and the still frame shown in its place. The parent is told the resource has
 * loaded once, on the first of either preparation or a playback error. pause and resume pass
 * through to the video only after init has created it.
 */
package pl.com.welmedor.mkierowca.activity.exam.view.ui.exam_slide;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.VideoView;

import com.squareup.picasso.Picasso;

public class VideoQuestionResourceView extends QuestionResourceView
{

    private final String videoUrl;
    private final String lastFrameUrl;
    private VideoView videoView;
    /**
     * Shared by the error and prepared listeners so that notifyResourceLoaded runs at most once,
     * whichever of the two fires first.
     */
    private boolean loadedBefore = false;

    public VideoQuestionResourceView(Context context, String videoUrl, String lastVideoFrameImage)
    {
        super(context);

        this.videoUrl = videoUrl;
        this.lastFrameUrl = lastVideoFrameImage;
    }

    @Override
    public void init()
    {
        ImageView imageView = new ImageView(getContext());
        addView(imageView);
        // Kept hidden while the video plays; the completion listener swaps it in as the final
        // still frame.
        imageView.setVisibility(INVISIBLE);
        Picasso.get().load(lastFrameUrl).into(imageView);

        videoView = new VideoView(getContext());
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                // A failed video still counts as loaded, so the parent does not wait forever on a
                // broken resource.
                if (!loadedBefore)
                {
                    loadedBefore = true;
                    notifyResourceLoaded();
                }
                // Returning false leaves the error unhandled, so VideoView's own error handling
                // still runs after this listener.
                return false;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer)
            {
                synchronized (this)
                {
                    mediaPlayer.start();
                    if (!loadedBefore)
                    {
                        loadedBefore = true;
                        notifyResourceLoaded();
                    }
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                videoView.setVisibility(GONE);
                imageView.setVisibility(VISIBLE);
            }
        });
        addView(videoView);
        videoView.setVideoPath(videoUrl);
        centerViews();
    }

    @Override
    public void pause()
    {
        super.pause();
        // videoView is null until init runs, and pausing is only attempted while the player is
        // actually playing and reports it can pause.
        if (videoView != null && videoView.isPlaying() && videoView.canPause())
        {
            videoView.pause();
        }
    }

    @Override
    public void resume()
    {
        super.resume();
        // Same null guard as pause: resume before init does nothing to the video.
        if (videoView != null)
        {
            videoView.resume();
        }
    }
}
