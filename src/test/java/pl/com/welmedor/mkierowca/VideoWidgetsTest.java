/*
 * Wires a MediaPlayerTextureView to a MediaPlayerControlView by hand on the main screen and plays
 * a scripted 90 s movie through Robolectric's shadow player. It checks the time labels and the
 * play/pause icon through pause, fast forward and rewind of 30 s, and a seek. It then checks the
 * loader during a scheduled buffer underrun, the end view at the movie's end, and an error dialog
 * after replaying a movie scripted to fail. click advances the clock by one 16 ms frame after each
 * tap.
 */
package pl.com.welmedor.mkierowca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pl.com.welmedor.mkierowca.activity.main.view.MainActivity;
import pl.com.welmedor.mkierowca.activity.video.widget.MediaPlayerControlView;
import pl.com.welmedor.mkierowca.activity.video.widget.MediaPlayerTextureView;

public class VideoWidgetsTest extends AppTestBase {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int icon(View control) {
        return shadowOf(((ImageView) control.findViewById(R.id.playPauseImageButton)).getDrawable()).getCreatedFromResId();
    }

    private static void click(View control, int id) {
        control.findViewById(id).performClick();
        advance(16);
    }

    @Test
    public void controlDrivesThePlayerAndShowsWhatItReports() throws Exception {
        String url = apiServer.getUrl() + "files/movie.mp4";
        // Robolectric decodes no video: its player is told the movie's length and events.
        ShadowMediaPlayer.MediaInfo movie = new ShadowMediaPlayer.MediaInfo(90_000, 0);
        // At 65 s the player stalls for 1 s, which the control shows as paused with the loader
        // visible.
        movie.scheduleBufferUnderrunAtOffset(65_000, 1000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), movie);

        MainActivity activity = launchMain().get();
        MediaPlayerTextureView player = new MediaPlayerTextureView(activity);
        MediaPlayerControlView control = new MediaPlayerControlView(activity);
        View endView = new View(activity);
        View loader = new View(activity);
        control.setMediaEndView(endView);
        control.setLoaderView(loader);
        List<String> playback = new ArrayList<>();
        player.setMediaPlayerControl(control);
        player.setPlaybackStateListener(new MediaPlayerTextureView.PlaybackStateListener() {
            @Override public void onPlaybackStarted() { playback.add("started"); }
            @Override public void onProgressChange(int progress) { }
            @Override public void onPlaybackEnded() { playback.add("ended"); }
        });
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(player, 320, 180);
        screen.addView(control);
        activity.setContentView(screen);
        advance(100);
        // Robolectric creates no surface, so the callback is called by hand with a 320x180 texture
        // before playing.
        player.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);

        player.play(url);
        advance(1000);
        // 90 000 ms formats as 01:30, and 1 s of playback as 00:01.
        assertEquals("01:30", text(control, R.id.playbackDurationTextView));
        assertEquals("00:01", text(control, R.id.playbackTimeTextView));
        assertEquals(R.drawable.ic_pause_white_24dp, icon(control));

        click(control, R.id.playPauseImageButton);
        assertEquals(R.drawable.ic_play_arrow_white_36dp, icon(control));
        // While paused, two seconds pass but the time stays at 00:01.
        advance(2000);
        assertEquals("00:01", text(control, R.id.playbackTimeTextView));
        click(control, R.id.playPauseImageButton);
        assertEquals(R.drawable.ic_pause_white_24dp, icon(control));

        click(control, R.id.fastForwardImageButton);
        advance(200);
        // Fast forward adds 30 s, taking 00:01 to 00:31; rewind takes them back off.
        assertEquals("00:31", text(control, R.id.playbackTimeTextView));
        click(control, R.id.fastRewindImageButton);
        advance(200);
        assertEquals("00:01", text(control, R.id.playbackTimeTextView));

        SeekBar seekBar = control.findViewById(R.id.seekBar);
        seekBar.setProgress(60_000);
        // The seek is triggered through the listener's stop-tracking call, as after a drag.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        advance(200);
        assertEquals("01:00", text(control, R.id.playbackTimeTextView));

        // From 60 s, another 5.2 s passes the 65 s underrun; after its 1 s the player resumes and
        // the loader hides.
        advance(5_200);
        assertEquals(R.drawable.ic_play_arrow_white_36dp, icon(control));
        assertEquals(View.VISIBLE, loader.getVisibility());
        advance(1_000);
        assertEquals(R.drawable.ic_pause_white_24dp, icon(control));
        assertEquals(View.GONE, loader.getVisibility());

        // Another 25 s passes the 90 s mark, so the end view appears; playback was reported
        // started twice before it ended once.
        advance(25_000);
        assertEquals(View.VISIBLE, endView.getVisibility());
        assertEquals(List.of("started", "started", "ended"), playback);

        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(90_000, 0);
        // The new media info fails 100 ms in, so replay first hides the end view and then the
        // error dialog appears.
        broken.scheduleErrorAtOffset(100, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), broken);
        player.replay();
        assertEquals(View.GONE, endView.getVisibility());
        advance(500);
        dialogTitled("Wystąpił błąd podczas ładowania video");
    }
}
