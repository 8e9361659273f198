package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.sdk.ik_sdk.callbacks.EventRelay
import com.dortalor.sdk.ik_sdk.listener.ShowAdListener

/** Passes a backup full-screen native show on to [listener]. */
class BackupShowAdListener(listener: ShowAdListener?) : EventRelay(listener)
