/*
 * Holds at most one fold listener, null until set; each listener keeps only its owner object.
 */
package app.support

/** Observes the screen's folds for a layout; its listener knows the layout ([FoldListener.owner]). */
class FoldObserver {
    var listener: FoldListener? = null

    /** Told of fold changes for the layout it belongs to. */
    class FoldListener(val owner: Any)
}
