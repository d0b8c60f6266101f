/*
 * Fills a MainActivityViews holder from a view tree and clears it again. The constructor looks up
 * each view under source by id, checks its type and assigns the field. pagerItems is built from
 * three lookups in a fixed order. unbind nulls every field and works only once.
 */
package pl.com.welmedor.mkierowca.activity.main.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.main.view.ui.PagerTabItem;
import pl.com.welmedor.mkierowca.ui.AppToolbar;
import pl.com.welmedor.mkierowca.ui.DrawerListItemSwitch;
import pl.com.welmedor.mkierowca.ui.circular_progress_bar.CircularProgressBar;

public class MainActivityViews_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the marker for whether the bindings
   * are still in place.
   */
  private MainActivityViews target;

  public MainActivityViews_ViewBinding(MainActivityViews target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type, so binding stops at the first bad view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AppToolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
    target.fragmentsContainer = Utils.findRequiredViewAsType(source, R.id.fragmentsContainer, "field 'fragmentsContainer'", ViewGroup.class);
    // underlineView is a plain View, so no type check is needed.
    target.underlineView = Utils.findRequiredView(source, R.id.underlineView, "field 'underlineView'");
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ViewGroup.class);
    target.examProgressLayout = Utils.findRequiredViewAsType(source, R.id.examProgressLayout, "field 'examProgressLayout'", ViewGroup.class);
    target.textbooksLayout = Utils.findRequiredViewAsType(source, R.id.textbooksLayout, "field 'textbooksLayout'", ViewGroup.class);
    target.textbookDrawerSwitch = Utils.findRequiredViewAsType(source, R.id.drawerListItemTextbookSwitch, "field 'textbookDrawerSwitch'", DrawerListItemSwitch.class);
    // Null entries are filtered out, but each lookup is required, so the list holds all three
    // items in id order.
    target.pagerItems = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.pagerItem1, "field 'pagerItems'", PagerTabItem.class), 
        Utils.findRequiredViewAsType(source, R.id.pagerItem2, "field 'pagerItems'", PagerTabItem.class), 
        Utils.findRequiredViewAsType(source, R.id.pagerItem3, "field 'pagerItems'", PagerTabItem.class));
  }

  @Override
  public void unbind() {
    MainActivityViews target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping the layout's views reachable after unbind.
    target.toolbar = null;
    target.drawerLayout = null;
    target.progressBar = null;
    target.fragmentsContainer = null;
    target.underlineView = null;
    target.mainLayout = null;
    target.examProgressLayout = null;
    target.textbooksLayout = null;
    target.textbookDrawerSwitch = null;
    target.pagerItems = null;
  }
}
