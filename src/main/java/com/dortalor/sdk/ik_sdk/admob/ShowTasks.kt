/*
 * Gives AdMob code two names for FullScreenShowTask.
 */
package com.dortalor.sdk.ik_sdk.admob

import com.dortalor.sdk.ik_sdk.loader2.FullScreenShowTask

/** The AdMob rewarded shows (see FullScreenShowTask). */
typealias AdmobShowTask = FullScreenShowTask

/**
 * A second alias of the same type.
 */
typealias AdMobTask = FullScreenShowTask
