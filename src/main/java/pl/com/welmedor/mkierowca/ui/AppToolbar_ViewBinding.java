/*
 * ButterKnife binding for AppToolbar: the constructor fills the toolbar's three annotated fields
 * from the view tree, and unbind clears them again. ButterKnife.bind(this) in AppToolbar reaches
 * the one-argument constructor, so the toolbar serves as both target and view source.
 */
package pl.com.welmedor.mkierowca.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;

public class AppToolbar_ViewBinding implements Unbinder {
  private AppToolbar target;

  @UiThread
  public AppToolbar_ViewBinding(AppToolbar target) {
    this(target, target);
  }

  @UiThread
  public AppToolbar_ViewBinding(AppToolbar target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // requested class.
    target.toolbarPrimaryImageButton = Utils.findRequiredViewAsType(source, R.id.toolbarPrimaryImageButton, "field 'toolbarPrimaryImageButton'", AppCompatImageButton.class);
    target.toolbarSecondaryImageButton = Utils.findRequiredViewAsType(source, R.id.toolbarSecondaryImageButton, "field 'toolbarSecondaryImageButton'", AppCompatImageButton.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.toolbarLogoImageView, "field 'logoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppToolbar target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarPrimaryImageButton = null;
    target.toolbarSecondaryImageButton = null;
    target.logoImageView = null;
  }
}
