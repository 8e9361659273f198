/*
 * Extends ViewPager so that callers can reach two of its methods that are not public,
 * setScrollState and populate, which LibraryAccess calls by name.
 */
package app.support;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** A view pager whose scroll state and pages a task can set again. */
public class PagerView extends ViewPager {
    public PagerView(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        // The int.class parameter type selects the method that takes one primitive int.
        LibraryAccess.callOn(ViewPager.class, this, "setScrollState", new Class[]{int.class}, state);
    }

    public void populate() {
        LibraryAccess.callOn(ViewPager.class, this, "populate", new Class[0]);
    }
}
