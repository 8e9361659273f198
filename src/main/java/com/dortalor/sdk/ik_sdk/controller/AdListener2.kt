package com.dortalor.sdk.ik_sdk.controller

/** A listener of an inline banner's unit load and show (see callbacks.AdEventListener2). */
interface AdListener2 : com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2
