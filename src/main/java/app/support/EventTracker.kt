/*
 * Sends a screen click to tracking as a list of name-value pairs. The object form exists so Java
 * callers get a static method.
 */
package app.support

import com.dortalor.sdk.ik_sdk.d0.a

/**
 * Tracks a click of a screen: the screen's event with the clicked action and, when given, its
 * value. The first argument is the mask of the call's left-out optional arguments.
 */
fun trackEvent(defaultsMask: Int, screen: String, action: String, value: String?) {
    // Pairs are built in order: action_type is always "click", action_name is the action, and a
    // value pair is added only when value is non-null.
    val params = arrayListOf<Pair<String, *>>(Pair("action_type", "click"), Pair("action_name", action))
    if (value != null) params.add(Pair("value", value))
    // The pairs are spread as varargs after the screen and true.
    a.a(screen, true, *params.toTypedArray())
}

/** Tracks clicks of screens (see [trackEvent]). */
object EventTracker {
    @JvmStatic
    fun logEvent(defaultsMask: Int, screen: String, action: String, value: String?) {
        trackEvent(defaultsMask, screen, action, value)
    }
}
