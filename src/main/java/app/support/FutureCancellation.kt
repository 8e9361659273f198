package app.support

/** What a work future holds once it was cancelled. */
object FutureCancellation
