/*
 * StartFragment adds nothing to Fragment here. StartFragmentCallback casts the fragment's activity
 * to BaseActivity and calls handleStartApp. launchIntroduction makes a new CallStartSegment on
 * each call and passes it the activity, screen and callback for showAdThen; config and code are
 * never read.
 */
package app.support

import android.app.Activity
import androidx.fragment.app.Fragment
import app.core.common.CallStartSegment
import app.core.common.showAdThen
import com.welnoren.chatgpt_openai.base.BaseActivity

/**
 * A start page: its start action (ViewActionHandler kind 13) goes on to the app at once when the
 * splash showed its open ad, else after the introduction's interstitial ("introduction_tier_3").
 */
class StartFragment : Fragment()

/** Kind 1: the introduction is over, the app starts. */
class StartFragmentCallback(val fragment: StartFragment, val kind: Int) : () -> Unit {
    /**
     * If the fragment is detached or its activity is not a BaseActivity, the safe cast gives null
     * and nothing runs.
     */
    override fun invoke() {
        (fragment.activity as? BaseActivity)?.handleStartApp()
    }
}

/** The introduction's settings: none are set, the SDK's interstitial config of the screen decides. */
class IntroductionConfig

/** Shows the interstitial ad of [screen] on [activity], if any, then runs [callback]; [code] is passed unread. */
fun launchIntroduction(config: IntroductionConfig, activity: Activity?, screen: String, callback: () -> Unit, code: Int) =
    CallStartSegment().showAdThen(activity, screen, callback)
