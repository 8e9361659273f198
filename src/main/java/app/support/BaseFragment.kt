/*
 * Base screen that inflates its data-binding layout, either from the id given to the constructor
 * or from the binding type argument, and keeps it in mBinding while the view lives. Once the view
 * exists, it pads the top for the status bar, runs initViews, initData and initActions in that
 * order, then hooks the back key. It also pushes and pops screens in the activity's container,
 * opens the premium screen and runs rewarded ads. Only screens that implement RewardStateHolder
 * receive a reward.
 */
package app.support

import ads.sdk.core.AdsShowListener
import ads.sdk.core.RewardAdController
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.launch

/**
 * Base of the app's screens: inflates the screen's data-binding layout into mBinding, then runs
 * initViews, initData and initActions, and routes the back key to handleOnBackPress.
 */
abstract class BaseFragment<VB : ViewDataBinding>() : Fragment() {
    /**
     * 0 means no layout was given, so onCreateView falls back to bindingLayoutId.
     */
    private var layoutId = 0

    constructor(layoutId: Int) : this() {
        this.layoutId = layoutId
    }

    var mBinding: VB? = null

    /** Pads the screen's top by the status bar's height. */
    open var enableStatusBarPadding: Boolean = true

    /** Whether the back key is routed to handleOnBackPress while the screen is shown. */
    open val initBackAction: Boolean = true

    abstract fun initViews()

    abstract fun initData()

    abstract fun initActions()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, if (layoutId != 0) layoutId else bindingLayoutId(), container, false)
        return mBinding?.root
    }

    /**
     * The layout of a screen made with the no-argument constructor: the one whose binding class
     * is the type argument (FragmentMainBinding for fragment_main).
     */
    private fun bindingLayoutId(): Int {
        // The nearest type argument that is a binding class, so subclasses of subclasses
        // (BaseTrackingFragment<VB>) are found too.
        var type = javaClass.genericSuperclass
        var binding: Class<*>? = null
        // Each pass reads the first type argument of the current superclass. If that is not a
        // binding class, the loop climbs to the next superclass, and it ends at Object, whose
        // genericSuperclass is null.
        while (binding == null && type != null) {
            binding = ((type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*>)
                ?.takeIf { ViewDataBinding::class.java.isAssignableFrom(it) }
            type = ((if (type is ParameterizedType) type.rawType else type) as? Class<*>)?.genericSuperclass
        }
        // Throws IllegalStateException when no superclass carries a binding type. Otherwise the
        // Binding suffix is dropped, so FragmentHome3Binding becomes FragmentHome3.
        val name = (binding ?: error("No binding type in ${javaClass.name}")).simpleName.removeSuffix("Binding")
        // Binding classes are named after their layouts: fragment_home_3 -> FragmentHome3Binding.
        for ((tag, id) in LayoutIdLookup.keys) {
            // Tags have the form layout/fragment_home_3_0. Removing the prefix and the _0 suffix
            // leaves the layout name, which is capitalised and joined before the comparison, and
            // the first match wins.
            val layout = tag.removePrefix("layout/").removeSuffix("_0")
            if (layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } == name) return id
        }
        // No tag converted to the name, so an IllegalStateException is thrown.
        error("No layout for $name")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (enableStatusBarPadding) {
            setUpCustomPaddingView(view)
        }
        // The three hooks always run in this order, so initData runs after the views are set up
        // and initActions runs last.
        initViews()
        initData()
        initActions()
        if (initBackAction) {
            // The callback is tied to viewLifecycleOwner, so it is removed when this view is
            // destroyed. The dispatcher calls the most recently added enabled callback, so the top
            // screen handles back first.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleOnBackPress()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example in the back stack, so the binding is
        // dropped to release the old view tree.
        mBinding = null
    }

    open fun hideLoading() {
    }

    open fun handleLoadAdWhenResume() {
    }

    /** Leaves the screen: the last pushed screen is popped, or the activity closes when none is left. */
    open fun handleOnBackPress() {
        if (!popBackStack()) {
            activity?.finish()
        }
    }

    fun setUpCustomPaddingView(view: View) {
        // Sets the top padding rather than adding to it, so repeated inset dispatches do not
        // stack; left, right and bottom padding are kept.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(v.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /** The main screen (the pager of Home, Assistant and Tools) of this screen's activity. */
    val mainFragment: MainFragment?
        get() = activity?.supportFragmentManager?.fragments?.firstOrNull { it is MainFragment } as? MainFragment

    /**
     * view is non-null only between onCreateView and onDestroyView, so this is true while the
     * fragment is attached and its view exists.
     */
    fun isFragmentActive(): Boolean = isAdded && !isDetached && view != null

    fun popBackStack(): Boolean {
        // Returns false when there is no activity or the back stack is empty. True means a pop was
        // queued, since FragmentManager.popBackStack runs asynchronously.
        val manager = activity?.supportFragmentManager ?: return false
        if (manager.backStackEntryCount == 0) return false
        manager.popBackStack()
        return true
    }

    /** Shows fragment on top of the current screen in the activity's container. */
    fun pushScreen(fragment: Fragment, tag: String) {
        // add keeps the current screen and its view underneath the new one. addToBackStack lets
        // popBackStack remove the new screen. commit is asynchronous and throws if the activity's
        // state is already saved.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun pushScreenWithAnimate(fragment: Fragment, tag: String) {
        // The animations are enter, exit, pop enter and pop exit. The new screen slides in from
        // the left while the old one fades out, and on back the old one fades in while the new one
        // slides out to the right.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.slide_out_right)
            .add(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Opens the premium screen; from names the place it was opened from. */
    fun startPremiumIap(from: String) {
        startActivity(Intent(requireContext(), PremiumNewIap2Activity::class.java).putExtra("from", from))
    }

    /**
     * Loads and shows the rewarded ad of [screen]: once it is watched to its end the screen takes
     * its reward (RewardStateHolder); when no ad can be shown [listener] runs instead.
     */
    fun loadAndShowRewardAd(rewardAd: RewardAdController, screen: String, listener: () -> Any?) {
        // Does nothing when the fragment has no activity, so neither the ad nor the fallback runs.
        rewardAd.loadAndShowAd(activity ?: return, screen, object : AdsShowListener {
            override fun onAdsRewarded() {
                (this@BaseFragment as? RewardStateHolder)?.let { lifecycleScope.launch(block = rewardSuspendLambda(it)) }
            }

            override fun onAdsDismiss() {}

            override fun onAdsShowFail(error: IKAdError) {
                // The fallback runs only when the ad fails to show, not when it is dismissed.
                listener()
            }
        })
    }

    /** The "get more messages" sheet (of pictures [forArt]): the chat's rewarded ad (a toast when none can be shown), or premium. */
    fun showRewardChatDialog(forArt: Boolean = false) {
        // The sheet is shown through childFragmentManager, so it belongs to this screen.
        RewardChatDialog().apply {
            this.forArt = forArt
            // The sheet dismisses itself first. The host activity must be a MainActivity or the
            // cast throws, and chat_detail is the ad's screen name whichever screen opens the
            // sheet.
            onWatchAdClick = {
                dismiss()
                val screen = this@BaseFragment
                screen.loadAndShowRewardAd((screen.requireActivity() as MainActivity).getRewardAd(), "chat_detail") {
                    Toast.makeText(screen.requireContext(), R.string.no_reward_ad, Toast.LENGTH_SHORT).show()
                }
            }
            // Passes reward_chat_dialog as the premium screen's from extra.
            onGoPremiumClick = {
                dismiss()
                this@BaseFragment.startPremiumIap("reward_chat_dialog")
            }
        }.show(childFragmentManager, RewardChatDialog.TAG)
    }
}
