/*
 * A Runnable that appends its session to the host's list. Running it twice adds the session twice.
 */
package app.support

/** Records a started ad load with its host (kind 0). */
class AdPostTask(val host: AdHandlerHost, val session: AdLoadSession, val kind: Int) : Runnable {
    override fun run() {
        host.sessions.add(session)
    }
}
