package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a row layout of this list into its binding, not yet attached. */
fun ViewGroup.inflate(layoutId: Int): ViewDataBinding =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)

/** A click action that takes one tap of a quick series. */
fun View.touchDebounce(action: (View) -> Unit) = setOnSingleClick(action)

/** A click action that takes one tap of a quick series (the dialogs' buttons). */
fun View.setOnSafeClick(action: (View) -> Unit) = setOnSingleClick(action)
