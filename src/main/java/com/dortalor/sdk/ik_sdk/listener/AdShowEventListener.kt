package com.dortalor.sdk.ik_sdk.listener

/** Events of a full-screen ad being shown (see callbacks.AdShowEventListener). */
abstract class AdShowEventListener : com.dortalor.sdk.ik_sdk.callbacks.AdShowEventListener()
