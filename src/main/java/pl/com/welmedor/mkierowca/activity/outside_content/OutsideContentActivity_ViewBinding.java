/*
 * Finds the required toolbar under the activity's root view and stores it in the activity's field;
 * unbind nulls it and may be called only once. Subclass bindings call this constructor first and
 * this unbind last.
 */
package pl.com.welmedor.mkierowca.activity.outside_content;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.ui.AppToolbar;

public class OutsideContentActivity_ViewBinding implements Unbinder {
  private OutsideContentActivity target;

  public OutsideContentActivity_ViewBinding(OutsideContentActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OutsideContentActivity_ViewBinding(OutsideContentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    OutsideContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
