/*
 * Routes the clicks of many views through one listener, with the integer `kind` given at
 * construction choosing the branch and the type that `target` is cast to. Each branch runs its own
 * action on `target`, so a listener built with a `kind` that doesn't match its target's type fails
 * with a cast exception on the first click. Several ad-screen branches share one pattern: call a
 * static dismiss listener, set it to null, then finish the activity. Other branches clear or mask
 * a text field, dismiss a dialog, run a stored task or relaunch the app.
 */
package app.support

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.activity.IkmInterAdH5View
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.activity.IkmOpenBackUpAdActivity
import com.inmobi.media.A2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared click listener; [kind] selects which action is run on [target].
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.kind) {
            // Each numbered branch expects `target` to be exactly the type it casts to.
            0 -> {
                A2.a(target as A2, view)
            }
            1 -> {
                val f = target as InputFragment
                // A click with no edit text does nothing; otherwise the text is emptied and the
                // fragment is asked to update its state.
                if (f.editText != null) {
                    f.editText!!.text?.clear()
                    f.refreshState()
                }
            }
            2 -> {
                val f = target as DismissibleDialogFragment
                f.dismissAllowingStateLoss()
            }
            3 -> {
                (target as ClickActionHandler).handleClick()
            }
            4 -> {
                val f = target as ActionScreen
                f.onActionClicked()
            }
            5 -> {
                val h5Activity = target as IKInterAdH5Activity
                // The listener is called, cleared and the activity finished only while this flag
                // is false; otherwise the click is ignored.
                if (!h5Activity.b) {
                    val interAdH5Callback: com.dortalor.sdk.ik_sdk.y.o? = IKInterAdH5Activity.e
                    interAdH5Callback?.onAdDismiss()
                    // Setting the static listener to null means a repeated click, or a later
                    // screen, cannot fire the old dismiss callback again.
                    IKInterAdH5Activity.e = null
                    h5Activity.finish()
                }
            }
            6 -> {
                (target as AdCloseController).apply {
                    // Nothing happens while `canClose` is false; once it is true, `close()` runs
                    // first and then a coroutine is started on the main dispatcher in the
                    // controller's lifecycle scope.
                    if (this.canClose) {
                        close()
                        LifecycleScopes.scopeOf(this).launch(
                            Dispatchers.Main,
                            block = com.dortalor.sdk.ik_sdk.n.b(this, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
            7 -> {
                val activity = target as IkmInterAdActivity
                if (!activity.b) {
                    val interAdCallback: com.dortalor.sdk.ik_sdk.y.o? = IkmInterAdActivity.f
                    interAdCallback?.onAdDismiss()
                    IkmInterAdActivity.f = null
                    activity.finish()
                }
            }
            8 -> {
                val v = target as IkmInterAdH5View
                val adDismissListener = v.b
                if (adDismissListener != null) {
                    adDismissListener.onAdDismiss()
                }
                // The dismiss listener is notified before the timer is cancelled and the view is
                // detached.
                val countDownTimer = v.a
                countDownTimer?.cancel()
                try {
                    val parent = v.parent
                    // The view is removed only when its parent is a `FrameLayout`; any other
                    // parent, or no parent, leaves it attached.
                    val frameLayout = if (parent is FrameLayout) parent else null
                    frameLayout?.removeView(v)
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
            }
            9 -> {
                // Unlike kinds 5, 7 and 11, this branch has no flag check, so every click
                // dismisses and finishes.
                val adDismissListener = IkmInterBackUpAdActivity.c
                adDismissListener?.onAdDismiss()
                IkmInterBackUpAdActivity.c = null
                (target as IkmInterBackUpAdActivity).finish()
            }
            10 -> {
                // Relaunch the app's own launcher activity
                val activity = target as IkmLoadingAdActivity
                // Builds the launch intent for this app's own package. The flags make it start in
                // a new task and clear any activities above it.
                val intent = activity.packageManager?.getLaunchIntentForPackage(activity.packageName)
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
            11 -> {
                val activity = target as IkmOpenAdActivity
                if (!activity.b) {
                    val adDismissListener = IkmOpenAdActivity.c
                    adDismissListener?.onAdDismiss()
                    IkmOpenAdActivity.c = null
                    activity.finish()
                }
            }
            12 -> {
                val adDismissListener = IkmOpenBackUpAdActivity.b
                adDismissListener?.onAdDismiss()
                IkmOpenBackUpAdActivity.b = null
                (target as IkmOpenBackUpAdActivity).finish()
            }
            13 -> {
                val holder = target as PasswordToggleHolder
                val editText = holder.editText
                if (editText != null) {
                    // The selection end is read before the transformation method is swapped and
                    // then restored after it, so the cursor stays where it was.
                    val selection = editText.selectionEnd
                    holder.editText?.apply {
                        // Toggles the mask: a password transformation becomes null, showing plain
                        // text, and any other value becomes the shared password transformation.
                        transformationMethod = when (transformationMethod) {
                            is PasswordTransformationMethod -> null
                            else -> PasswordTransformationMethod.getInstance()
                        }
                    }
                    // `selectionEnd` is -1 when the field has no selection, and that value is not
                    // restored.
                    if (selection >= 0) {
                        editText.setSelection(selection)
                    }
                    holder.refreshState()
                }
            }
            14 -> {
                ((target as Pair<*, *>).second as Runnable).run()
            }
            15 -> {
                // Reaches the screen through the holder's container rather than holding it
                // directly.
                val f = (target as ActionScreenHolder).container.screen as ActionScreen
                f.onActionClicked()
            }
            16 -> {
                val fragment = target as com.inmobi.media.e9
                com.inmobi.media.e9.a(fragment, view)
            }
            17 -> {
                val runnable = target as SafeRunnable
                val task = runnable.task
                try {
                    // A throwing task does not crash the click. Its stack trace is written once
                    // for each registered listener with level 6, that listener's tag and its SDK
                    // context.
                    task.execute()
                } catch (e: Throwable) {
                    val stackTrace: String = Log.getStackTraceString(e)
                    // The registry is copied with `snapshot()` first, so the loop iterates over a
                    // copy.
                    val listeners = (task.listenerRegistry as ItemRegistry).snapshot() as ArrayList<LogListener>
                    for (listener in listeners) {
                        LogWriter.write(6, listener.tag, stackTrace, listener.sdkContext)
                    }
                }
            }
            else -> com.dortalor.sdk.ik_sdk.n.i.a(target as com.dortalor.sdk.ik_sdk.n.i, view)
        }
    }
}
