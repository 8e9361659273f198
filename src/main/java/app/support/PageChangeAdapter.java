/*
 * Adapts the ViewPager listener to PageListener, passing on only scroll progress; pixel offsets,
 * selections and scroll-state changes are dropped.
 */
package app.support;

import androidx.viewpager.widget.ViewPager;

/** Hands a ViewPager's page scrolls on to a page indicator's listener. */
public final class PageChangeAdapter implements ViewPager.OnPageChangeListener {
    public final PageListener listener;

    public PageChangeAdapter(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.listener.onPageScrolled(position, positionOffset);
    }

    /**
     * Left empty because PageListener has no method for selections or scroll states.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
