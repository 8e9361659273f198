package app.support

/** A call kept for later: the receiver and what it is handed (kind 18: a loaded ad session). */
class DeferredCall(val kind: Int, val receiver: Any?, val payload: Any?)
