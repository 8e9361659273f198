package com.dortalor.sdk.ik_sdk.max

import com.dortalor.sdk.ik_sdk.loader2.FullScreenShowTask

/** The MAX rewarded show (see FullScreenShowTask). */
typealias MaxShowTask = FullScreenShowTask
