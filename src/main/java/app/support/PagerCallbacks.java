/*
 * Puts both pager kinds behind one interface, so an indicator can read counts, move pages and
 * attach a single listener.
 */
package app.support;

/** What a page indicator reads of and does to its pager (a ViewPager or a ViewPager2). */
public interface PagerCallbacks {
    boolean isEmpty();

    int getCount();

    int getCurrentItem();

    void setCurrentItem(int item);

    void addPageChangeListener(PageListener listener);

    void removePageChangeListener();

    boolean hasItems();
}
