/*
 * Wraps a ViewDragHelper so callers can step a settling view and change the drag state. The edge
 * size is read once at construction, so a later change on the helper is not seen here.
 * setDragState reaches the library's package-private method through LibraryAccess.
 */
package app.support;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** A view drag helper as its owners' tasks use it. */
public final class DragHelper {
    public final ViewDragHelper helper;
    public final int edgeSize;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
        this.edgeSize = helper.getEdgeSize();
    }

    /** The helper of a bottom sheet; null when the sheet has none yet. */
    public static DragHelper of(Object helper) {
        // The cast is unchecked, so a non-null argument that is not a ViewDragHelper throws
        // ClassCastException.
        return helper == null ? null : new DragHelper((ViewDragHelper) helper);
    }

    /** Moves a settling view one step; false once it has settled. */
    public boolean continueSettling() {
        // Passing true defers the helper's state callbacks to a posted message, which suits calls
        // made from computeScroll while drawing.
        return this.helper.continueSettling(true);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return this.helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public void setDragState(int state) {
        LibraryAccess.call(this.helper, "setDragState", new Class[]{int.class}, state);
    }
}
