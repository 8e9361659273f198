/*
 * Clears the activity's mIsResumeAds flag, suspends seven seconds, then sets it true; cancellation
 * during the delay leaves it false.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.language.Language2Activity

import kotlinx.coroutines.delay

class ResumeAdsDelayTask(private val activity: Language2Activity) {

    suspend fun run() {
        if (activity.mIsResumeAds) {
            activity.mIsResumeAds = false
        }
        delay(7000L)
        activity.mIsResumeAds = true
    }
}
