/*
 * Callback reporting a NestedScrollView's new scroll position alongside the previous one.
 */
package app.support;

import androidx.core.widget.NestedScrollView;

public interface OnNestedScrollChangeListener {

    void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
