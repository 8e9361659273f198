/*
 * Lets a tab layout move any pager to an item through one method.
 */
package app.support;

/** A pager a tab layout drives. */
public interface PagerWidget {
    void setCurrentItem(int item);
}
