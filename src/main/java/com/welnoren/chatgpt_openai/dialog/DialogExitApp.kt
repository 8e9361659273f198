/*
 * Builds the exit confirmation in one of two forms, chosen from a stored flag. onCreateDialog
 * picks the dialog kind and onCreateView inflates the matching layout, and both read isBottom.
 * Either layout wires one button to dismiss and the other to exit(), which dismisses first and
 * then hands the activity to ActivityExit.
 */
package com.welnoren.chatgpt_openai.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.support.AppPreferences
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnoren.chatgpt_openai.databinding.DialogBottomExitAppBinding
import com.welnoren.chatgpt_openai.databinding.DialogExitAppBinding
import com.welnoren.chatgpt_openai.feature.exit.ActivityExit

/**
 * Asks before the app is left from the main screen: as a bottom sheet (with room for a native ad)
 * when the remote config's show_bottom_dialog_exit_app is set, else as a plain dialog. Exit leaves
 * the app, the other button closes the dialog.
 */
class DialogExitApp : DialogFragment() {
    /**
     * Read anew on every access. With no preferences, or no stored value, the result is false, so
     * the plain dialog is used.
     */
    private val isBottom: Boolean
        get() = AppPreferences.getPreferences()?.getBoolean("show_bottom_dialog_exit_app", false) == true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (isBottom) BottomSheetDialog(requireContext()) else super.onCreateDialog(savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // In the bottom layout textView6 closes and textView7 exits; these ids differ from the
        // plain layout's btnCancel and btnExit.
        if (isBottom) {
            val binding: DialogBottomExitAppBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_exit_app, container, false)
            binding.textView6.setOnClickListener { dismissAllowingStateLoss() }
            binding.textView7.setOnClickListener { exit() }
            return binding.root
        }
        val binding: DialogExitAppBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_exit_app, container, false)
        binding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnExit.setOnClickListener { exit() }
        return binding.root
    }

    private fun exit() {
        // Dismissing with state loss allowed keeps a click made after the state is saved from
        // throwing. A detached fragment has no activity, so in that case nothing exits.
        dismissAllowingStateLoss()
        activity?.let { ActivityExit.exitApp(it) }
    }
}
