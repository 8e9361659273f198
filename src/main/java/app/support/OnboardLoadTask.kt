/*
 * Builds the first onboarding page's view model from the stored survey number, using 0 when
 * preferences are unavailable or the key is absent.
 */
package app.support

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the onboarding's settings for the first onboarding page (off the main thread). */
class OnboardLoadTask(
    private val fragment: OnboardFirstFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel = OnboardViewModel(AppPreferences.getPreferences()?.getInt("key_onboard_survey", 0) ?: 0)
    }
}
