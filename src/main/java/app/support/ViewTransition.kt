package app.support

/** An animated change of views. */
typealias ViewTransition = androidx.transition.Transition

/** The change of views' bounds. */
typealias BoundsTransition = androidx.transition.ChangeBounds
