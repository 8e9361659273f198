package com.dortalor.sdk.ik_sdk.max

/** The MAX native ad shown full screen. */
class MaxNetwork : MaxAdWrapper("native_full")
