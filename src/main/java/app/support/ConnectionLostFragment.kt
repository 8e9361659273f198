/*
 * Screen with no views or data to set up; its one action sends a tap on textView5 to the back
 * handling.
 */
package app.support

import com.welnoren.chatgpt_openai.databinding.FragmentLostConnectBinding

/** Shown over the summary chat when the network is lost; "try again" goes back to it. */
class ConnectionLostFragment : BaseFragment<FragmentLostConnectBinding>() {
    override fun initViews() {}

    override fun initData() {}

    override fun initActions() {
        // With the safe calls, no listener is set if the binding is not there yet.
        mBinding?.textView5?.setOnClickListener { handleOnBackPress() }
    }
}
