package app.support

import androidx.activity.OnBackPressedCallback

/** A back-press handler of an SDK ad screen. */
abstract class AdScreenBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled)
