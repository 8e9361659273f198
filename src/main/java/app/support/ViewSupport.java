/*
 * Entries vanish once nothing else holds their view key; the map is one static instance shared by
 * all helpers.
 */
package app.support;

import java.util.WeakHashMap;

/** Per-view state of the view helpers, held while the view lives. */
public final class ViewSupport {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
