/*
 * Dispatches a one-argument callback by the integer type fixed at construction. Each type casts
 * target, and usually p1, to one class and performs one action: invoking a listener, dismissing a
 * dialog, forwarding a click, or completing a deferred. Most branches return Unit. Types 5, 9, 14,
 * 15, 16, 19 and 20 return whatever their static handler returns, while type 0 and the fallback
 * return strings. A target or argument of the wrong class throws ClassCastException.
 */
package app.support

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.base.model.BottomFloatingType
import com.welnoren.chatgpt_openai.base.util.CommonAction
import com.welnoren.chatgpt_openai.base.widget.ItemSetting
import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2FullAdsBinding
import com.welnoren.chatgpt_openai.dialog.DialogRewardGhibliArtPremiumUser
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.art.vyro.MoreStyleArtFragment
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestArt
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestSummary
import com.welnoren.chatgpt_openai.feature.language.Language2Activity
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.welnoren.chatgpt_openai.service.BubbleService
import kotlinx.coroutines.CompletableDeferred

class ViewActionHandler(val target: Any, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // An element identical to the target prints as a placeholder instead of the
                // collection's own text; a null p1 prints as "null".
                if (p1 === (target)) "(this Collection)" else p1.toString()

            }
            1 -> {
                val writer = target as NodeTreeWriter
                // p1 must be a ParseNode, and it is attached under the last entry of the writer's
                // tags, so at least one tag must exist.
                writer.addNode(p1 as ParseNode, writer.tags.last())
                Unit
            }
            // In this and the other listener branches, a null listener is skipped by the safe
            // call, so the event is dropped without error.
            2 -> {
                (target as ItemListener).listener?.invoke(p1 as TopicItem)
                Unit
            }
            3 -> {
                (target as BaseFragment<*>).handleOnBackPress()
                Unit
            }
            4 -> {
                (target as CommonAction).onAction?.invoke()
                Unit
            }
            5 -> {
                BubbleService.handleView(target as BubbleController, p1 as View)

            }
            // Types 6 and 21 act identically: target is ignored and the builder's annotations are
            // replaced with EmptyItemList.
            6 -> {
                (p1 as DescriptorBuilder).annotations = EmptyItemList
                Unit
            }
            7 -> {
                (target as DialogBackHandler).handleOnBackPress()
                Unit
            }
            8 -> {
                (target as SheetDialog).dismissAllowingStateLoss()
                Unit
            }
            9 -> {
                DialogRewardGhibliArtPremiumUser.onDialogViewClick(target as DialogRewardGhibliArtPremiumUser, p1 as View)

            }
            10 -> {
                (target as OptionDialog).let {
                    it.dismissAllowingStateLoss()
                    // The dialog is dismissed before the callback receives the chosen string.
                    it.callback?.invoke(p1 as String)
                }
                Unit
            }
            11 -> {
                (target as ConfirmDialog).dismissAllowingStateLoss()
                Unit
            }
            // If the deferred was already completed, complete returns false and that result is
            // discarded.
            12 -> {
                (target as CompletableDeferred<Boolean>).complete(p1 as Boolean)
                Unit
            }
            13 -> {
                val fragment = target as StartFragment
                val activity: FragmentActivity? = fragment.activity
                val splashActivity = activity as? SplashActivity
                // The activity handles start only when it is a splash activity with the open-ads
                // flag set; any other host, or the flag being false, launches the introduction.
                if (splashActivity != null && splashActivity.mIsShowOpenAds) {
                    (fragment.activity as BaseActivity).handleStartApp()
                } else {
                    // A fragment with no activity also reaches this call and passes a null
                    // activity along.
                    launchIntroduction(
                        IntroductionConfig(), fragment.activity, "introduction_tier_3",
                        StartFragmentCallback(fragment, 1), 12
                    )
                }
                Unit
            }
            14 -> {
                ItemSetting.onViewClick(target as ItemSetting, p1 as View)

            }
            15 -> {
                Language2Activity.handleLanguageClick(target as Language2Activity, p1 as View)

            }
            16 -> {
                LanguageActivity.handleLanguageClick(target as LanguageActivity, p1 as View)

            }
            // p1 is ignored, and the listener always receives the same fixed prompt.
            17 -> {
                (target as LayoutSuggestArt).onSuggestionClick?.invoke("a cute cat in deep background, anime style, glitter")
                Unit
            }
            18 -> {
                (target as LayoutSuggestSummary).onSuggestionClick?.invoke()
                Unit
            }
            19 -> {
                MainFragment.onBottomTabSelected(target as MainFragment, p1 as BottomFloatingType)

            }
            20 -> {
                MoreStyleArtFragment.moreStyles(target as MoreStyleArtFragment, p1 as View)

            }
            21 -> {
                (p1 as DescriptorBuilder).annotations = EmptyItemList
                Unit
            }
            22 -> {
                // Types 22 and 26 log identical event names for different fragments, as do types
                // 24 and 27 and types 25 and 28.
                trackEvent(52, "ft_onboard_ask_chat_ai", "onboard_ask_chat_ai_continue_clicked", "yes")
                (target as OnboardAskChatFragment).onContinue?.invoke()
                Unit
            }
            23 -> {
                // The continue callback runs before the content layout is hidden; a null binding
                // skips the hide.
                val fragment = (target as OnboardFullAdsFragment)
                fragment.onContinue?.invoke()
                val mBinding = fragment.mBinding as FragmentOnboard2FullAdsBinding?
                mBinding?.contentLayout?.gone()
                Unit
            }
            24 -> {
                trackEvent(52, "ft_onboard_ai_assistant", "onboard_ai_assistant_continue_clicked", "yes")
                (target as OnboardAiAssistantFragment).onContinue?.invoke()
                Unit
            }
            25 -> {
                trackEvent(52, "ft_onboard_happy_users", "onboard_happy_users_get_started_clicked", "yes")
                (target as OnboardHappyUsersFragment).onContinue?.invoke()
                Unit
            }
            26 -> {
                trackEvent(52, "ft_onboard_ask_chat_ai", "onboard_ask_chat_ai_continue_clicked", "yes")
                (target as OnboardFirstFragment).onContinue?.invoke()
                Unit
            }
            27 -> {
                trackEvent(52, "ft_onboard_ai_assistant", "onboard_ai_assistant_continue_clicked", "yes")
                (target as OnboardAiAssistantSecondFragment).onContinue?.invoke()
                Unit
            }
            28 -> {
                trackEvent(52, "ft_onboard_happy_users", "onboard_happy_users_get_started_clicked", "yes")
                (target as OnboardHappyUsersSecondFragment).onContinue?.invoke()
                Unit
            }
            else -> {
                // For any other type, p1 indexes both the names and the descriptors. For example,
                // index 1 with names [a, b] gives "b: " followed by the second descriptor's
                // description.
                val index = p1 as Int
                (target as ParcelDescriptorHolder).names[index] + ": " + target.descriptorAt(
                    index
                )
                    .describe()

            }
        }
    }
}
