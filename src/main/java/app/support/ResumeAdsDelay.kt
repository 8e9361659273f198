/*
 * Clears the activity's mIsResumeAds flag, waits seven seconds, then sets it again; cancellation
 * during the wait leaves it false.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import kotlinx.coroutines.delay

public class ResumeAdsDelay(
    val activity: LanguageActivity,
) {

    public suspend operator fun invoke() {
        if (activity.mIsResumeAds) {
            activity.mIsResumeAds = false
        }
        delay(7000L)
        activity.mIsResumeAds = true
    }

}
