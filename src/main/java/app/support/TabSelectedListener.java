/*
 * Tab selection callback whose kind picks what it drives. Kind 0 updates an ArtTabState, logs a
 * switch event when the selection changes and starts wallpaper tracking on tab 1. Kind 1 moves a
 * PagerWidget, and any other kind moves a ViewPager2 to the selected position.
 */
package app.support;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

public final class TabSelectedListener implements TabCallback {
    public final int kind;
    public final Object target;

    public TabSelectedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        switch (kind) {
            case 0: {
                ArtTabState state = (ArtTabState) target;
                // A null tab counts as position 0, and the switch event is logged only when the
                // stored selection actually changes. Reselecting the current tab logs nothing
                // here.
                if (tab == null || state.selectedTab != tab.position) {
                    int position = tab != null ? tab.position : 0;
                    state.selectedTab = position;
                    String switchId = position == 0 ? "tab_switch_generate_art_click" : "tab_switch_wallpapers_click";
                    EventTracker.logEvent(60, "ft_ai_art_generate_art", switchId, null);
                }
                // Runs whenever tab 1 is selected, even if it was already selected, so wallpaper
                // tracking can fire repeatedly.
                if (tab != null && tab.position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action_type", "start");
                    bundle.putString("from", "ai_art_generate_art");
                    com.dortalor.sdk.ik_sdk.d0.a.a("ft_ai_art_wallpaper", bundle);
                    Analytics.instance.trackEvent(new Object[0]);
                }
                return;
            }
            case 1:
                // Unlike kind 0, this branch and the next read tab.position directly and so need a
                // non-null tab.
                int position = tab.position;
                ((PagerWidget) target).setCurrentItem(position);
                return;
            default:
                // Passing true makes ViewPager2 scroll smoothly to the page instead of jumping to
                // it.
                int idx = tab.position;
                ((ViewPager2) target).setCurrentItem(idx, true);
                return;
        }
    }
}
