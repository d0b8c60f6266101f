/*
 * Runs the tab area of the main screen. Three pager tab items map by index to a fragment list: tab
 * 0 shows the exam fragment on orange, and tab 2 shows the textbook fragment on green. Tab 2
 * appears only when the SHOW_TEXTBOOK preference is true. layout() must run first: it ties the
 * drawer switch to that preference so a toggle rebuilds the tabs, then fills the fragment list and
 * opens tab 0. Switching tabs replaces the single fragment in the container tagged
 * ACTIVE_FRAGMENT_TAG and moves the coloured underline. release() drops the activity and the
 * fragments.
 */
package pl.com.welmedor.mkierowca.activity.main.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import pl.com.welmedor.mkierowca.R;
import pl.com.welmedor.mkierowca.activity.main.view.MainActivityViews;
import pl.com.welmedor.mkierowca.activity.main.view.fragment.ExamPageFragment;
import pl.com.welmedor.mkierowca.activity.main.view.fragment.TextbookPageFragment;
import pl.com.welmedor.mkierowca.activity.main.view.ui.PagerTabItem;
import pl.com.welmedor.mkierowca.ui.DrawerListItemSwitch;
import pl.com.welmedor.mkierowca.utils.settings.BooleanPreferencesProperty;

public class ViewsHelper {

    /**
     * This tag lets showFragment find the fragment currently shown and remove it, so the container
     * holds one fragment at a time.
     */
    private static final String ACTIVE_FRAGMENT_TAG = "active_fragment";

    private final MainActivityViews views;

    private AppCompatActivity activity;
    /**
     * Indices match views.pagerItems. Index 1 holds null, and the shown code never selects tab 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * -1 means no tab is active yet, so the first setActiveTab(0) is not skipped as a repeat.
     */
    private int activeIndex = -1;

    public ViewsHelper(AppCompatActivity activity, MainActivityViews views)
    {
        this.activity = activity;
        this.views = views;
    }

    public void layout()
    {
        // The switch is bound to SHOW_TEXTBOOK, the same preference setupPager reads to decide
        // whether tab 2 is shown.
        views.textbookDrawerSwitch.setPreferencesProperty(BooleanPreferencesProperty.SHOW_TEXTBOOK);
        views.textbookDrawerSwitch.setCheckedListener(new DrawerListItemSwitch.OnCheckedListener()
        {
            @Override
            public void onChecked(boolean isChecked)
            {
                restartFragments();
            }
        });
        loadFragments();
    }

    public void loadFragments()
    {
        // Each call appends three entries; tab lookups use indices 0 to 2, so only the first three
        // entries are ever shown.
        fragments.add(new ExamPageFragment());
        fragments.add(null);
        fragments.add(new TextbookPageFragment());
        restartFragments();
    }

    public void restartFragments()
    {
        // Resets the screen to the exam tab's look before tab 0 is selected.
        views.examProgressLayout.setVisibility(View.VISIBLE);
        views.textbooksLayout.setVisibility(View.INVISIBLE);
        views.mainLayout.setBackgroundResource(R.drawable.background_orange);
        setupPager();
        // If the exam fragment is already attached, showFragment returns false and the tab state
        // stays as it is. If the textbook tab was active, the exam fragment gets swapped back in.
        setActiveTab(0);
    }

    private void setupPager()
    {
        PagerTabItem pagerItem = views.pagerItems.get(0);
        pagerItem.setText(R.string.exam);
        pagerItem.setColor(R.color.colorPrimary);
        pagerItem.setUnderlineViewBackground(R.drawable.rounded_underline_orange);
        pagerItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setActiveTab(0);
                views.mainLayout.setBackgroundResource(R.drawable.background_orange);
                views.examProgressLayout.setVisibility(View.VISIBLE);
                views.textbooksLayout.setVisibility(View.INVISIBLE);
            }
        });

        // When the preference is off, tab 2 is set to GONE and keeps its old click listener, but
        // it cannot be tapped while gone.
        boolean showTextbooks = BooleanPreferencesProperty.SHOW_TEXTBOOK.getSettingsValue();
        if (showTextbooks) {
            pagerItem = views.pagerItems.get(2);
            pagerItem.setVisibility(View.VISIBLE);
            pagerItem.setText(R.string.textbook);
            pagerItem.setColor(R.color.green);
            pagerItem.setUnderlineViewBackground(R.drawable.rounded_underline_green);
            pagerItem.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    setActiveTab(2);
                    views.mainLayout.setBackgroundResource(R.drawable.background_green);
                    views.examProgressLayout.setVisibility(View.INVISIBLE);
                    views.textbooksLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            views.pagerItems.get(2).setVisibility(View.GONE);
        }

    }

    /**
     * Swaps the fragment first and updates tab visuals only if a swap happened and the index
     * changed. The lock serialises concurrent calls that read and write activeIndex.
     */
    private void setActiveTab(int index)
    {
        synchronized (this) {
            if (!showFragment(index) || activeIndex == index) {
                return;
            }
            activeIndex = index;
            for (int i = 0; i < views.pagerItems.size(); i++) {
                boolean isActive = i == index;
                PagerTabItem tabItem = views.pagerItems.get(i);
                tabItem.setUnderlined(isActive);
                if (isActive) {
                    // The tab's colour is a resource id, so it is resolved to an ARGB value before
                    // it is applied to the shared underline view.
                    views.underlineView.setBackgroundColor(activity.getResources().getColor(tabItem.getColor()));
                }
            }
        }
    }

    /**
     * Returns true only when a transaction was committed, and false when this fragment is already
     * added. The committed transaction removes the tagged fragment and adds the new one under the
     * same tag; commit schedules the work rather than running it at once.
     */
    private boolean showFragment(int index)
    {
        Fragment fragment = fragments.get(index);
        if (!fragment.isAdded()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment activeFragment = fragmentManager.findFragmentByTag(ACTIVE_FRAGMENT_TAG);
            if (activeFragment != null) {
                transaction.remove(activeFragment);
            }
            transaction.add(views.fragmentsContainer.getId(), fragment, ACTIVE_FRAGMENT_TAG);
            transaction.commit();
            return true;
        }

        return false;
    }

    /**
     * After this call the fragment list is empty, so loadFragments must run again before any tab
     * can be switched.
     */
    public void release()
    {
        activity = null;
        fragments.clear();
    }
}
