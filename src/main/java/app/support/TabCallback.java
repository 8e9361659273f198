/*
 * Adapts the tab layout listener to a single callback that takes this package's Tab. A selection
 * is converted by position and passed on, while unselect and reselect do nothing.
 */
package app.support;

import com.google.android.material.tabs.TabLayout;

/** Told when a tab is selected; as a tab layout's listener it is told of the layout's tabs. */
public interface TabCallback extends TabLayout.OnTabSelectedListener {
    void onTabSelected(Tab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        // A null layout tab is forwarded as null rather than wrapped.
        onTabSelected(tab == null ? null : new Tab(tab.getPosition()));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
