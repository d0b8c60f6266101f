/*
 * ButterKnife binding for CircleValueControllerView: it assigns the topValue, bottomValue and
 * background fields from the inflated layout, and unbind nulls them. The view passes itself to
 * ButterKnife.bind, so the single-argument constructor uses it as both target and source.
 */
package pl.com.welmedor.mkierowca.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class CircleValueControllerView_ViewBinding implements Unbinder {
  private CircleValueControllerView target;

  @UiThread
  public CircleValueControllerView_ViewBinding(CircleValueControllerView target) {
    this(target, target);
  }

  @UiThread
  public CircleValueControllerView_ViewBinding(CircleValueControllerView target, View source) {
    this.target = target;

    target.topValue = Utils.findRequiredViewAsType(source, R.id.topValue, "field 'topValue'", TextView.class);
    target.bottomValue = Utils.findRequiredViewAsType(source, R.id.bottomValue, "field 'bottomValue'", TextView.class);
    // background is fetched as a ViewGroup, so the layout's view with that id must be a ViewGroup
    // or the lookup throws IllegalStateException.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleValueControllerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topValue = null;
    target.bottomValue = null;
    target.background = null;
  }
}
