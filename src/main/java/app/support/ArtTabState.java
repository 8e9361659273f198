/*
 * Mutable and unsynchronized; the tab index is 0 until a caller sets it.
 */
package app.support;

/** Which tab of the art screen is selected. */
public final class ArtTabState {
    public int selectedTab;
}
