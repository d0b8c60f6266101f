/*
 * Wires MediaPlayerControlView to its inflated layout as its @BindView and @OnClick annotations
 * ask. The constructor looks up each required view by id, stores it in the matching field and
 * attaches click listeners that call the view's handler methods. It keeps the three clicked views
 * so that unbind can detach their listeners later, and unbind clears both the fields and the
 * listeners exactly once.
 */
package pl.com.welmedor.mkierowca.activity.video.widget;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class MediaPlayerControlView_ViewBinding implements Unbinder {
  private MediaPlayerControlView target;

  private View fastRewindClickView;
  private View fastForwardClickView;
  private View playPauseClickView;

  public MediaPlayerControlView_ViewBinding(MediaPlayerControlView target) {
    // Uses the target itself as the root in which the child views are searched.
    this(target, target);
  }

  public MediaPlayerControlView_ViewBinding(MediaPlayerControlView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is missing
    // from the layout, so a renamed id shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.fastRewindImageButton, "field 'fastRewindImageButton' and method 'onFastRewindButtonClick'");
    target.fastRewindImageButton = Utils.castView(view, R.id.fastRewindImageButton, "field 'fastRewindImageButton'", AppCompatImageButton.class);
    fastRewindClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // a burst of taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFastRewindButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fastForwardImageButton, "field 'fastForwardImageButton' and method 'onFastForwardButtonClick'");
    target.fastForwardImageButton = Utils.castView(view, R.id.fastForwardImageButton, "field 'fastForwardImageButton'", AppCompatImageButton.class);
    fastForwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFastForwardButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.playPauseImageButton, "field 'playPauseImageButton' and method 'onPlayPauseButtonClick'");
    target.playPauseImageButton = Utils.castView(view, R.id.playPauseImageButton, "field 'playPauseImageButton'", AppCompatImageButton.class);
    playPauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayPauseButtonClick();
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.playbackTimeTextView = Utils.findRequiredViewAsType(source, R.id.playbackTimeTextView, "field 'playbackTimeTextView'", TextView.class);
    target.playbackDurationTextView = Utils.findRequiredViewAsType(source, R.id.playbackDurationTextView, "field 'playbackDurationTextView'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    MediaPlayerControlView target = this.target;
    // Guards against a second call: the target reference is cleared right after this check, so any
    // later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastRewindImageButton = null;
    target.fastForwardImageButton = null;
    target.playPauseImageButton = null;
    target.playbackTimeTextView = null;
    target.playbackDurationTextView = null;
    target.seekBar = null;

    // Removing the listeners stops the buttons from calling into a view whose fields are now null.
    fastRewindClickView.setOnClickListener(null);
    fastRewindClickView = null;
    fastForwardClickView.setOnClickListener(null);
    fastForwardClickView = null;
    playPauseClickView.setOnClickListener(null);
    playPauseClickView = null;
  }
}
