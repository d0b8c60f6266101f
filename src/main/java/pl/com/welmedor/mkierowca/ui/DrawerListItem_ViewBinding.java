/*
 * Binds DrawerListItem's label and bottom line by ID, searching the item's own view tree; unbind
 * clears both fields and the target, so it can run only once.
 */
package pl.com.welmedor.mkierowca.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

/**
 * Binder for DrawerListItem. Both views are required, so the layout must hold them with these
 * types.
 */
public class DrawerListItem_ViewBinding implements Unbinder {
  private DrawerListItem target;

  @UiThread
  public DrawerListItem_ViewBinding(DrawerListItem target) {
    // The item serves as its own source, so the lookups search inside its children.
    this(target, target);
  }

  @UiThread
  public DrawerListItem_ViewBinding(DrawerListItem target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerListItem target = this.target;
    // Calling unbind twice throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.bottomLine = null;
  }
}
