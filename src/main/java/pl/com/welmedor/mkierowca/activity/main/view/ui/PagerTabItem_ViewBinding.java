/*
 * Fills the tab item's label, underline and button fields from views found under a root view,
 * failing if any is missing, and sets them back to null in unbind.
 */
package pl.com.welmedor.mkierowca.activity.main.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class PagerTabItem_ViewBinding implements Unbinder {
  private PagerTabItem target;

  /**
   * A custom view is its own root, so the item serves as both target and source.
   */
  public PagerTabItem_ViewBinding(PagerTabItem target) {
    this(target, target);
  }

  public PagerTabItem_ViewBinding(PagerTabItem target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.underlineView = Utils.findRequiredView(source, R.id.pagerUnderlineView, "field 'underlineView'");
    target.button = Utils.findRequiredViewAsType(source, R.id.pagerTabItemButton, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    PagerTabItem target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.underlineView = null;
    target.button = null;
  }
}
