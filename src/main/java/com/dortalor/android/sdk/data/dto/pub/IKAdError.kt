package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Why an ad failed to load or show: an SDK reason or a network's own error, with its code.
 */
open class IKAdError(val code: Int, val message: String) {
    constructor(errorCode: IKSdkErrorCode) : this(errorCode.code, errorCode.message)

    /** [where] tells which check raised the error. */
    constructor(errorCode: IKSdkErrorCode, where: String) : this(errorCode.code, "${errorCode.message} ($where)")

    override fun toString(): String = "IKAdError(code=$code, message=$message)"
}
