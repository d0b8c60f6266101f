/*
 * Extends the parent binding, which binds the toolbar, by finding the title and content text
 * views; unbind clears this class's fields before handing off to the parent.
 */
package pl.com.welmedor.mkierowca.activity.outside_content;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class DefaultOutsideContentActivity_ViewBinding extends OutsideContentActivity_ViewBinding {
  private DefaultOutsideContentActivity target;

  public DefaultOutsideContentActivity_ViewBinding(DefaultOutsideContentActivity target) {
    // An activity's decor view is the root that all its bound views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public DefaultOutsideContentActivity_ViewBinding(DefaultOutsideContentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultOutsideContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;

    // The parent releases its own fields last, after this target is already cleared.
    super.unbind();
  }
}
