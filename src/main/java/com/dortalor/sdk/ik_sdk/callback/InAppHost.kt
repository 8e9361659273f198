package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener

/** Hears the outcome of the in-app flow that a full-screen native preload starts. */
interface InAppHost : AdLoadListener

/** Passes the in-app flow's outcome on to [owner]. */
class InAppLoadTask(private val owner: InAppHost) : AdLoadListener by owner
