/*
 * Pairs a main-looper handler with the plain list of started loads that AdPostTask appends to.
 */
package app.support

import android.os.Handler
import android.os.Looper

/** Runs the ad loads' tasks on the main thread; [sessions] holds the started loads. */
class AdHandlerHost {
    val handler: Handler = Handler(Looper.getMainLooper())
    val sessions: ArrayList<AdLoadSession> = ArrayList()
}
