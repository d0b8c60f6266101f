/*
 * Binds FaqActivity's recyclerView from its view tree, after the base class binds its own views,
 * and clears it on unbind before the base class clears its fields.
 */
package pl.com.welmedor.mkierowca.activity.faq.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.outside_content.OutsideContentActivity_ViewBinding;

public class FaqActivity_ViewBinding extends OutsideContentActivity_ViewBinding {
  private FaqActivity target;

  public FaqActivity_ViewBinding(FaqActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FaqActivity_ViewBinding(FaqActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists or if it is not a RecyclerView, so a layout without it
    // fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaqActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
