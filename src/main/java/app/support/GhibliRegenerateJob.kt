package app.support

import android.view.View
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import kotlinx.coroutines.delay

/**
 * Runs handleRegenerate once, and skips it when generation is running, when the binding or overlay
 * is missing or the overlay is visible, or when a prior call still holds the duplicate flag.
 */
internal suspend fun runGhibliRegenerate(fragment: GenerateArtGhibliFragment) {
    val isGenerating = fragment.viewModel.isStartGenerating.value!!
    if (isGenerating) return

    val mBinding = fragment.mBinding ?: return
    if (mBinding.overlayView == null) return

    if (mBinding.overlayView.visibility == View.VISIBLE) return

    if (fragment.isCheckDuplicateRegenerate) return
    fragment.isCheckDuplicateRegenerate = true

    fragment.handleRegenerate()

    // The flag stays set for 500 ms, so repeat calls in that window do nothing.
    delay(500)
    fragment.isCheckDuplicateRegenerate = false
}
