/*
 * Binds the activity's views: the one-argument constructor searches the window's decor view, the
 * parent binder handles the inherited views first, and then the markers label is looked up as a
 * required TextView.
 */
package pl.com.welmedor.mkierowca.activity.scanner;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.outside_content.OutsideContentActivity_ViewBinding;

/**
 * Binds the markers label on top of the toolbar that the parent binding handles.
 */
public class PrepareScannerActivity_ViewBinding extends OutsideContentActivity_ViewBinding {
  private PrepareScannerActivity target;

  public PrepareScannerActivity_ViewBinding(PrepareScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrepareScannerActivity_ViewBinding(PrepareScannerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.markersTextView = Utils.findRequiredViewAsType(source, R.id.markersTextView, "field 'markersTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrepareScannerActivity target = this.target;
    // A second unbind throws here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class clears its own field before the parent clears the inherited ones.
    target.markersTextView = null;

    super.unbind();
  }
}
