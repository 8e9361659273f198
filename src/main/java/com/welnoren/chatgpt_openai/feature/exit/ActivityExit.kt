/*
 * exitApp starts this activity with NEW_TASK and CLEAR_TASK, which removes every activity of the
 * task. This activity then finishes right after it starts, so no screen is left behind.
 * NO_ANIMATION keeps the switch from showing a transition.
 */
package com.welnoren.chatgpt_openai.feature.exit

import app.support.SwitchRunnable
import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Leaves the app: started in place of the app's task (which closes the other screens), it then
 * closes itself once it is shown.
 */
class ActivityExit : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The finish is posted on the decor view instead of run here, so it happens once the
        // window is set up.
        super.onCreate(savedInstanceState)
        // The finish that SwitchRunnable kind 2 runs.
        window.decorView.post(SwitchRunnable(this, 2))
    }

    companion object {
        /** Exit the app from one of its screens (the exit dialogs' confirm button). */
        fun exitApp(activity: Activity) {
            activity.startActivity(
                Intent(activity, ActivityExit::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            )
        }
    }
}
