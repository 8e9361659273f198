/*
 * Callback that receives a page index and its fractional scroll offset.
 */
package app.support;

/** Told when the page of a pager indicator's pager scrolls. */
public interface PageListener {
    void onPageScrolled(int position, float positionOffset);
}
