/*
 * Gives Ad Manager code two names for FullScreenShowTask.
 */
package com.dortalor.sdk.ik_sdk.admanager

import com.dortalor.sdk.ik_sdk.loader2.FullScreenShowTask

/** The Ad Manager rewarded shows (see FullScreenShowTask). */
typealias AdManagerShowTask = FullScreenShowTask

/**
 * A second alias of the same type.
 */
typealias AdManagerTask = FullScreenShowTask
