/*
 * Hosts an IkmInterAdH5View full screen and starts its show in lifecycleScope, so the show stops
 * when the activity is destroyed. The dismiss listener lives in the static e and is cleared after
 * its one call.
 */
package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.dortalor.sdk.ik_sdk.y.o
import kotlinx.coroutines.launch

/**
 * The SDK's H5 interstitial screen: an [IkmInterAdH5View] with the preloaded full-screen native
 * ("ik_native_ct_it_05"); closing it tells [e] once and leaves.
 */
class IKInterAdH5Activity : ComponentActivity() {
    /** While set, closing is ignored. */
    @JvmField
    var b = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val view = IkmInterAdH5View(this)
        // A close that arrives while b is true is dropped, and the activity stays open.
        view.b = o { if (!b) finish() }
        root.addView(view)
        setContentView(root)
        // The placement comes from the launching intent, with the default used when the intent or
        // the extra is missing.
        lifecycleScope.launch { view.show(intent?.getStringExtra(EXTRA_PLACEMENT) ?: "ik_native_ct_it_05") }
    }

    override fun onDestroy() {
        // Only a real finish counts as a dismissal. A destroy for a configuration change keeps e
        // for the next instance.
        if (isFinishing) {
            e?.onAdDismiss()
            e = null
        }
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PLACEMENT = "ik_placement"

        @JvmField
        var e: o? = null
    }
}
