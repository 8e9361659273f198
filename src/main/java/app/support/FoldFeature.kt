package app.support

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.FoldingFeature

/** A fold of the device's screen. */
typealias FoldFeature = FoldingFeature

/** The fold a sliding pane layout lays its panes out around (the layout's own field). */
var SlidingPaneLayout.u: FoldFeature?
    get() = LibraryAccess.field(this, "mFoldingFeature") as FoldFeature?
    set(value) = LibraryAccess.setField(this, "mFoldingFeature", value)
