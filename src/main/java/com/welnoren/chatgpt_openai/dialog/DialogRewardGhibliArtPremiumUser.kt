/*
 * Tells a premium user that no prompts are left and offers only one button. onDialogViewClick
 * closes whichever dialog it is given.
 */
package com.welnoren.chatgpt_openai.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.support.ViewActionHandler
import app.support.setOnSingleClick
import com.chatbot.ai.aichat.openaibot.chat.R

/**
 * Shown to a premium user who has used the day's Ghibli prompts (no rewarded ad is offered to a
 * premium user): says so; its button closes it (ViewActionHandler kind 9).
 */
class DialogRewardGhibliArtPremiumUser : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_reward_ghibli_art_premium_user, container, false).also { view ->
            view.findViewById<View>(R.id.btnGotIt)?.setOnSingleClick { ViewActionHandler(this, 9).invoke(it) }
        }

    companion object {
        @JvmStatic
        fun onDialogViewClick(dialog: DialogRewardGhibliArtPremiumUser, view: View): Any {
            // State loss is allowed, so the dismiss cannot throw after the host has saved its
            // state; Unit is the returned value.
            dialog.dismissAllowingStateLoss()
            return Unit
        }
    }
}
