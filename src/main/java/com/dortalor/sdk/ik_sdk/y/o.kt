package com.dortalor.sdk.ik_sdk.y

import com.dortalor.sdk.ik_sdk.callbacks.AdDismissListener

/** The dismiss callback an SDK ad screen keeps for its close button (obfuscated name kept). */
fun interface o : AdDismissListener
