package app.support

/** An event parameter of the analytics events: its name and value. */
typealias TrackingParam<A, B> = Pair<A, B>
