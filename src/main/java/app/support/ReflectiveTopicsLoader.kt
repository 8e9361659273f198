/*
 * A function from a Context to a TopicsManagerBackend, or null when that context has no
 * TopicsManager service. Kind 1 passes 2 to the backend, and any other kind passes 4.
 */
package app.support

import android.adservices.topics.TopicsManager
import android.content.Context

/**
 * Builds the platform-backed topics manager on Android S, looked up at run time since the
 * adservices classes may be missing there: kind 1 for extension 11 and above, any other for 9.
 */
class ReflectiveTopicsLoader(val context: Context, val kind: Int) : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        val manager = context.getSystemService(TopicsManager::class.java) ?: return null
        return TopicsManagerBackend(manager, if (kind == 1) 2 else 4)
    }
}
