@file:JvmName("ViewExt")

package app.support

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * View and fragment helpers of the app's screens.
 */

fun View.hide() {
    visibility = View.GONE
}

/** Visible when isShow, else gone. */
fun View.show(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/** Visible when visible; otherwise gone when isGone (its space freed), else invisible. */
fun View.setVisible(visible: Boolean, isGone: Boolean) {
    visibility = if (visible) View.VISIBLE else if (isGone) View.GONE else View.INVISIBLE
}

/** A click listener that takes one click of a quick series: clicks within 500 ms of the last taken one are dropped. */
fun View.setOnSingleClick(onClick: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= 500L }) {
            lastClick = now
            onClick(it)
        }
    }
}

/** Runs block each time the screen's view is started, and cancels it when the view stops. */
fun Fragment.launchOnStarted(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
