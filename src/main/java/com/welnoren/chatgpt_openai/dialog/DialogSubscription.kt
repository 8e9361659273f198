/*
 * Builds an alert whose message starts as the unavailable-price text and is replaced once the view
 * model's price flow yields a price. loadPrice starts the lookup before the dialog exists, and the
 * subscribe button passes the activity to the view model.
 */
package com.welnoren.chatgpt_openai.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.feature.home_new.widget.DialogSubscriptionViewModel
import kotlinx.coroutines.launch

/**
 * Offers the premium subscription at its price; the subscribe button opens Play's purchase sheet.
 */
class DialogSubscription : DialogFragment() {
    private val viewModel: DialogSubscriptionViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.loadPrice()
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.premium_title)
            .setMessage(R.string.premium_price_unavailable)
            .setPositiveButton(R.string.premium_subscribe) { _, _ -> viewModel.subscribe(requireActivity()) }
            .setNegativeButton(R.string.premium_close, null)
            .create()
        // Collects on the fragment's lifecycle scope, so collection stops when the fragment is
        // destroyed. Null prices are skipped and leave the last message in place.
        lifecycleScope.launch {
            viewModel.price.collect { price -> price?.let { dialog.setMessage(getString(R.string.premium_subscription, it)) } }
        }
        return dialog
    }
}
