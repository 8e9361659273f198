/*
 * Builds the environment every chat test shares and provides helpers to drive it. ChatTestWorld
 * starts the server, points the app's URLs at it, seeds 5 free messages and builds the main
 * activity. The tests then add screens to that activity. pumpUntil advances the Robolectric main
 * looper in small steps with real sleeps in between, so background IO and main-thread delays both
 * progress. takeRequest, record and awaitEvent read what left the app, and close must run after
 * each test to stop the server and the collectors. PlaceholderRewardedAd and setUpRewardAd put the
 * ad SDK's database in a known state and can hand it an ad that the test plays by hand.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.support.AppEvent
import app.support.AppPreferences
import app.support.ChatDataRepository
import app.support.ConfigUtils
import app.support.SingletonComponent
import chatserver.StandInChatServer
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.ads5.AdLoadManager
import com.dortalor.sdk.ik_sdk.database.DtoFetcher
import com.dortalor.sdk.ik_sdk.logging.AdLogger
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.MainActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The chat tests' world: the stand-in chat server on a free port of this machine, the app's
 * setting pointed at it, and the main activity whose Hilt graph makes the view models.
 */
class ChatTestWorld {
    /**
     * Port 0 lets the system pick any free port, and the base and stream URLs are read back from
     * the server.
     */
    val server: StandInChatServer = StandInChatServer().start(0)
    val app: MyApp = ApplicationProvider.getApplicationContext()
    val activity: MainActivity

    init {
        ConfigUtils.setServerUrls(server.baseUrl(), server.streamUrl())
        // Every test starts with 5 free messages, so one sent message leaves 4.
        AppPreferences.setAvailableFreeMessage(5)
        // The main screen's home syncs its clock with the server; kept out of these tests' requests.
        AppPreferences.setLastTimeStamp(Long.MAX_VALUE)
        // Built after the settings above, so the activity and its screens see the server URLs and
        // counts from the start.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** A view model as the app makes it: through the Hilt view-model factory of the activity. */
    fun <T : ViewModel> viewModel(type: Class<T>): T = ViewModelProvider(activity)[type]

    /**
     * Asked for on every access, so it always comes from the application's current Hilt component.
     */
    val repository: ChatDataRepository get() = (app.generatedComponent() as SingletonComponent).chatDataRepository()

    /** Runs the main thread until [done] holds (or a generous minute passes, for a loaded machine), while the IO work goes on. */
    fun pumpUntil(step: Long = 10, done: () -> Boolean) {
        // The deadline uses wall-clock time, while idleFor moves only the looper's clock. When the
        // minute runs out the method just returns, and the caller's next assertion or !! fails.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The main thread's clock moves on too (by [step] ms), so that delays and debounces come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            // Gives background threads real time to finish IO between looper steps.
            Thread.sleep(5)
        }
        // A final idle runs whatever the last step made due.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T> LiveData<T>.await(): T {
        // Returns the value only once it is non-null. If the wait times out, the !! throws.
        pumpUntil { value != null }
        return value!!
    }

    /** The next JSON body the server received on [path]. */
    fun takeRequest(path: String): JsonObject {
        // Requests on other paths are consumed and dropped, so a later call cannot find them. The
        // loop ends only on a matching path.
        while (true) {
            val request = server.takeRequest()
            if (request.path == path) return JsonParser.parseString(request.body.readUtf8()).asJsonObject
        }
    }

    /**
     * Waits up to 60 seconds for a body on the stream endpoint. If none comes, poll returns null
     * and the !! throws.
     */
    fun takeStreamRequest(): JsonObject =
        JsonParser.parseString(server.streamRequests.poll(60, TimeUnit.SECONDS)!!).asJsonObject

    /**
     * Collectors started by record run here until close cancels them.
     */
    private val scope = MainScope()

    /** The events a view model sends to its screen, as the screen collects them (on the main thread). */
    fun <E : AppEvent> record(flow: Flow<E>): List<E> = CopyOnWriteArrayList<E>().also { events ->
        scope.launch { flow.collect { events.add(it) } }
    }

    /** Waits for the [index]th event (from 0). */
    fun <E> List<E>.awaitEvent(index: Int = 0): E? {
        // Returns null instead of throwing if the event does not come before the deadline.
        pumpUntil { size > index }
        return getOrNull(index)
    }

    /**
     * Cancelling the scope stops the record collectors before the server goes down.
     */
    fun close() {
        scope.cancel()
        server.stop()
    }
}

/** A rewarded ad a network handed over; the test itself plays it to its end. */
class PlaceholderRewardedAd : RewardedAd() {
    /**
     * Set by the SDK before it shows the ad. watchToTheEndAndClose needs both this and reward, or
     * the !! throws.
     */
    var steps: FullScreenContentCallback? = null
    var reward: OnUserEarnedRewardListener? = null

    override fun getResponseInfo(): ResponseInfo? = null

    override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
        steps = callback
    }

    /**
     * Only stores the listener and reports the ad as shown. Nothing is granted until the test
     * calls watchToTheEndAndClose.
     */
    override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        reward = listener
        steps?.onAdShowedFullScreenContent()
    }

    /**
     * The reward is sent before the dismissal, as for an ad watched to its end.
     */
    fun watchToTheEndAndClose() {
        reward!!.onUserEarnedReward(object : RewardItem {})
        steps!!.onAdDismissedFullScreenContent()
    }
}

/** The SDK's rewarded ad of the "chat_detail" screens: its config and ad unit; [ad], when given, is loaded for it. */
fun setUpRewardAd(ad: PlaceholderRewardedAd? = null) = runBlocking {
    // Waits for the ad logger's running jobs before rewriting the SDK tables.
    AdLogger.job.children.toList().joinAll()
    runBlocking(Dispatchers.IO) {
        val dao = DtoFetcher.getDao()!!
        dao.deleteAllSDKConfigReward()
        // Enables the reward placement "chat_detail", and the reward table gets a single AdMob
        // adapter with the reward-unit unit.
        dao.insertConfigReward(IKSdkProdRewardDto(0, "reward", listOf(IKSdkProdRewardDetailDto("chat_detail", "reward", true))))
        dao.deleteAllSDKReward()
        dao.insertSDKReward(IKSdkRewardDto().apply {
            adapters = listOf(IKAdapterDto("admob", 1, true, null, null, null, listOf(IKAdUnitDto("reward-unit", 1, null))))
        })
    }
    // Without an ad, only the config is written and no ad is loaded, so showing one finds nothing.
    val source = AdLoadManager.admobController.value
    if (ad != null) source.handleLoadedAd(source.createLoadedAd(1, ad, IKAdUnitDto("reward-unit", 1, null)))
}
