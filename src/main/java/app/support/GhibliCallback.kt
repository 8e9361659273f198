/*
 * Maps an integer kind to one action on a GenerateArtGhibliFragment, so the action can be passed
 * wherever a no-argument function is expected. Kinds 0 to 19 forward to the fragment's matching
 * static actionN and return its result. Kind 20 starts the premium purchase flow. Any other kind
 * shows a reward ad whose callback is a new instance of kind 20.
 */
package app.support

import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment

class GhibliCallback(val fragment: GenerateArtGhibliFragment, val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return GenerateArtGhibliFragment.action0(fragment)
            1 -> return GenerateArtGhibliFragment.action1(fragment)
            2 -> return GenerateArtGhibliFragment.action2(fragment)
            3 -> return GenerateArtGhibliFragment.action3(fragment)
            4 -> return GenerateArtGhibliFragment.action4(fragment)
            5 -> return GenerateArtGhibliFragment.action5(fragment)
            6 -> return GenerateArtGhibliFragment.action6(fragment)
            7 -> return GenerateArtGhibliFragment.action7(fragment)
            8 -> return GenerateArtGhibliFragment.action8(fragment)
            9 -> return GenerateArtGhibliFragment.action9(fragment)
            10 -> return GenerateArtGhibliFragment.action10(fragment)
            11 -> return GenerateArtGhibliFragment.action11(fragment)
            12 -> return GenerateArtGhibliFragment.action12(fragment)
            13 -> return GenerateArtGhibliFragment.action13(fragment)
            14 -> return GenerateArtGhibliFragment.action14(fragment)
            15 -> return GenerateArtGhibliFragment.action15(fragment)
            16 -> return GenerateArtGhibliFragment.action16(fragment)
            17 -> return GenerateArtGhibliFragment.action17(fragment)
            18 -> return GenerateArtGhibliFragment.action18(fragment)
            19 -> return GenerateArtGhibliFragment.action19(fragment)
            // Passes "reward_ads_dialog" as the purchase source and returns Unit rather than an
            // action result.
            20 -> {
                fragment.startPremiumIap("reward_ads_dialog")
                return Unit
            }
            else -> {
                // The cast requires the fragment to be attached to a MainActivity; a null or
                // different activity throws here before any ad is shown.
                val activity = fragment.activity
                fragment.loadAndShowRewardAd(
                    (activity as MainActivity).getRewardAd(),
                    "chat_detail",
                    GhibliCallback(fragment, 20)
                )
                return Unit
            }
        }
    }
}
