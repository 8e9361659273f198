/*
 * Shows the side card layout, closes on the close image, and on the action button launches
 * whatever Class the shared target reference holds at that moment. target is handed to
 * SplashLoadCoroutine inside lifecycleScope. The getters read title, description and image from
 * the extras map through their loaders, each run directly by invokeSuspend on the caller's thread,
 * while the action is read straight from the map.
 */
package com.dortalor.android.sdk.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.ui.IntentExtrasLoader
import com.dortalor.sdk.ik_sdk.ui.NotificationDescLoader
import com.dortalor.sdk.ik_sdk.ui.NotificationImageLoader
import com.dortalor.sdk.ik_sdk.ui.NotificationTitleLoader
import com.dortalor.sdk.ik_sdk.ui.SplashLoadCoroutine
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The SDK's notification card: the card's extras ("ik_hp_mdt") shown with the app's icon; its
 * button opens the activity the card names (else the app's splash or launcher screen).
 */
class IkmASideC : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_activity_side_card)
        requireViewById<ImageView>(R.id.ikm_card_close).setOnClickListener { finish() }
        // Holder read only when the button is pressed, so the button acts on whatever value it has
        // by then.
        val target = Ref.ObjectRef<Any?>()
        requireViewById<TextView>(R.id.ikAsTvAction).setOnClickListener {
            (target.element as? Class<*>)?.let { startActivity(Intent(this, it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            finish()
        }
        // Launched in lifecycleScope, so this work is cancelled with the activity.
        lifecycleScope.launch { SplashLoadCoroutine(target) }
    }

    /** The card's extras map, if any. */
    fun getNativeAds(): HashMap<*, *>? = IntentExtrasLoader(this, null).invokeSuspend(Unit) as HashMap<*, *>?

    fun getNativeTitle(ads: HashMap<*, *>?): String? = NotificationTitleLoader(ads, null).invokeSuspend(Unit) as String?

    fun getNativeDescription(ads: HashMap<*, *>?): String? = NotificationDescLoader(ads, null).invokeSuspend(Unit) as String?

    fun getNativeImage(ads: HashMap<*, *>?): String? = NotificationImageLoader(ads, null).invokeSuspend(Unit) as String?

    fun getNativeAction(ads: HashMap<*, *>?): String? = ads?.get("ik_hp_ntf_action") as? String
}
