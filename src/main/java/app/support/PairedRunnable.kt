package app.support

/** A runnable of two values chosen by kind; the same class as [SwitchRunnable2]. */
typealias PairedRunnable = SwitchRunnable2
