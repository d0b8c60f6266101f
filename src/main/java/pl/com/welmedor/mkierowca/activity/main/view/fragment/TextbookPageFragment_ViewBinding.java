/*
 * Binds the fragment's startScannerButton to onStartScannerButtonClick with a debouncing listener
 * and releases it in unbind; the constructor requires that view in the given root, and unbind may
 * run only once.
 */
package pl.com.welmedor.mkierowca.activity.main.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class TextbookPageFragment_ViewBinding implements Unbinder {
  private TextbookPageFragment target;

  private View startScannerButtonClickView;

  public TextbookPageFragment_ViewBinding(final TextbookPageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.startScannerButton, "method 'onStartScannerButtonClick'");
    startScannerButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartScannerButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer calls into it.
    startScannerButtonClickView.setOnClickListener(null);
    startScannerButtonClickView = null;
  }
}
