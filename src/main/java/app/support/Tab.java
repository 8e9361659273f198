/*
 * Wraps a tab's index, as TabCallback builds it from a tab layout's tab.
 */
package app.support;

/** A tab of a tab layout: its position. */
public final class Tab {
    public final int position;

    public Tab(int position) {
        this.position = position;
    }
}
