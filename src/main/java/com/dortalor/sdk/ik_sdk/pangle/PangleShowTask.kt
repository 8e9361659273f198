package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.sdk.ik_sdk.loader2.FullScreenShowTask

/** The Pangle rewarded show (see FullScreenShowTask). */
typealias PangleShowTask = FullScreenShowTask
