/*
 * ButterKnife binding for DrawerListItemSwitch: besides filling the four view fields, it hooks the
 * switch's checked-change events to the row's onSwitchChecked method. It keeps its own reference
 * to the switch view so that unbind can remove that listener after clearing the fields. A second
 * unbind throws.
 */
package pl.com.welmedor.mkierowca.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class DrawerListItemSwitch_ViewBinding implements Unbinder {
  private DrawerListItemSwitch target;

  private View drawerSwitchView;

  @UiThread
  public DrawerListItemSwitch_ViewBinding(DrawerListItemSwitch target) {
    this(target, target);
  }

  @UiThread
  public DrawerListItemSwitch_ViewBinding(final DrawerListItemSwitch target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", TextView.class);
    // bottomLine is bound as a plain View, so no type check applies. The switch is looked up once
    // and cast separately because the same view serves both the field and the listener.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    drawerSwitchView = Utils.findRequiredView(source, R.id.drawerSwitch, "field 'drawerSwitch' and method 'onSwitchChecked'");
    target.drawerSwitch = Utils.castView(drawerSwitchView, R.id.drawerSwitch, "field 'drawerSwitch'", SwitchCompat.class);
    ((CompoundButton) drawerSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchChecked(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerListItemSwitch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.bottomLine = null;
    target.drawerSwitch = null;

    ((CompoundButton) drawerSwitchView).setOnCheckedChangeListener(null);
    drawerSwitchView = null;
  }
}
