/*
 * Builds the shared fixture for the art tests. It starts StandInArtServer on port 0 so the system
 * picks a free port, then points ArtService at that server's base URL, and only after that builds
 * MainActivity. Tests open screens with show, artTab or awaitScreen. All of them drive the main
 * looper through pumpUntil while background IO runs on real threads. close stops the server and
 * runs after each test.
 */
package com.welnoren.chatgpt_openai.feature.art

import android.os.Looper
import androidx.fragment.app.Fragment
import artserver.StandInArtServer
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The art tests' world: the stand-in art server on a free port, the app's setting pointed at it, the main activity. */
class ArtTestWorld {
    val server: StandInArtServer = StandInArtServer().start(0)
    val activity: MainActivity

    /**
     * The base URL is set before the activity is built, so any requests made while the activity
     * sets up already go to the local server.
     */
    init {
        ArtService.setBaseUrl(server.baseUrl())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Adds the fragment to fragmentContainer and commits synchronously, so its view exists when
     * show returns.
     */
    fun <F : Fragment> show(fragment: F): F = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, it).commitNow()
    }

    /** The generator of the main screen's AI Art tab, opened from the bottom bar. */
    fun artTab(): GenerateArtFragment {
        // The art page sits two levels down, under tag "f2" in MainFragment's children and then
        // "f0" inside that. The wait ends only when its style list holds as many items as
        // StandInArtServer.STYLES, which means the server's styles have loaded.
        val main = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MainFragment
        main.mBinding!!.bottomBar.binding.layoutArt.performClick()
        var page: GenerateArtFragment? = null
        pumpUntil {
            page = main.childFragmentManager.findFragmentByTag("f2")?.childFragmentManager?.findFragmentByTag("f0") as GenerateArtFragment?
            page?.mBinding?.recyclerView9?.adapter?.itemCount == StandInArtServer.STYLES.size
        }
        return page!!
    }

    /** The screen on top once [done] holds for it (or 10 s pass), while the IO work goes on. */
    inline fun <reified F : Fragment> awaitScreen(crossinline done: (F) -> Boolean = { true }): F {
        var found: F? = null
        pumpUntil {
            // Only the topmost fragment counts, and only once it has a view, so a screen still
            // being created is retried on the next pass.
            found = activity.supportFragmentManager.fragments.lastOrNull() as? F
            found?.let { it.view != null && done(it) } == true
        }
        return found!!
    }

    fun close() = server.stop()

    /**
     * Alternates idling the main looper with 5 ms sleeps so that IO threads can post their
     * results. It stops after 60 s without failing, and then idles once more. A timeout therefore
     * shows up in the caller's !! or assertion.
     */
    fun pumpUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
