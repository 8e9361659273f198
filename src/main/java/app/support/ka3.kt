package app.support

import androidx.activity.OnBackPressedCallback

/** A back-press handler of an SDK ad screen (obfuscated name kept). */
abstract class ka3(enabled: Boolean) : OnBackPressedCallback(enabled)
