/*
 * Holds the main screen's views as public fields that ButterKnife fills through
 * MainActivityViews_ViewBinding. MainActivity binds it and passes it to ViewsHelper, which reads
 * and styles these views directly.
 */
package pl.com.welmedor.mkierowca.activity.main.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.BindViews;

import java.util.List;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.main.view.ui.PagerTabItem;
import pl.com.welmedor.mkierowca.ui.AppToolbar;
import pl.com.welmedor.mkierowca.ui.DrawerListItemSwitch;
import pl.com.welmedor.mkierowca.ui.circular_progress_bar.CircularProgressBar;

public class MainActivityViews {

    public @BindView(R.id.toolbar) AppToolbar toolbar;
    public @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;
    public @BindView(R.id.progressBar) CircularProgressBar progressBar;
    public @BindView(R.id.fragmentsContainer) ViewGroup fragmentsContainer;
    public @BindView(R.id.underlineView) View underlineView;
    public @BindView(R.id.mainLayout) ViewGroup mainLayout;
    public @BindView(R.id.examProgressLayout) ViewGroup examProgressLayout;
    public @BindView(R.id.textbooksLayout) ViewGroup textbooksLayout;
    public @BindView(R.id.drawerListItemTextbookSwitch) DrawerListItemSwitch textbookDrawerSwitch;

    /**
     * List order follows the id order, so pagerItem1 to pagerItem3 become indices 0 to 2.
     * ViewsHelper uses index 0 as the exam tab and index 2 as the textbook tab.
     */
    public @BindViews({ R.id.pagerItem1, R.id.pagerItem2, R.id.pagerItem3 })
    List<PagerTabItem> pagerItems;

    /**
     * Only the drawer switch is released; all other fields keep their views.
     */
    public void release()
    {
        textbookDrawerSwitch.release();
    }
}
