/*
 * A Runnable that carries a session dispatcher and a kind number for whatever schedules it.
 */
package app.support

/** A task of a session dispatcher (kind 27: retry the requests held while offline). */
class DispatchTask(val dispatcher: NetworkSession.Dispatcher, val kind: Int) : Runnable {
    override fun run() {
    }
}
