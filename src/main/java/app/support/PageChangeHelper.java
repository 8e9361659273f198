/*
 * Adapts ViewPager2's page-change callback to PageListener, passing on only the page index and
 * fractional offset of each scroll.
 */
package app.support;

import androidx.viewpager2.widget.ViewPager2;

/** Hands a ViewPager2's page scrolls on to a page indicator's listener (kind 3). */
public final class PageChangeHelper extends ViewPager2.OnPageChangeCallback {
    public final PageListener listener;
    public final int kind;

    public PageChangeHelper(PageListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * The other callback methods keep ViewPager2's default no-op behaviour, since only this one is
     * overridden.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.listener.onPageScrolled(position, positionOffset);
    }
}
