package com.dortalor.sdk.ik_sdk.max

/** The MAX native ad of a format ([type]). */
open class MaxAdWrapper(type: String = "native") : com.dortalor.sdk.ik_sdk.adformat.MaxAdWrapper(type)
