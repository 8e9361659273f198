/*
 * Builds one error shape, a code and a message, from the SDK's own error codes, from a Google
 * Mobile Ads AdError or from a PAGErrorModel.
 */
package com.dortalor.android.sdk.data.dto.pub

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.android.gms.ads.AdError

/**
 * Why an ad failed to load or show: an SDK reason or a network's own error, with its code.
 */
open class IKAdError(val code: Int, val message: String) {
    constructor(errorCode: IKSdkErrorCode) : this(errorCode.code, errorCode.message)

    /** [where] tells which check raised the error. */
    constructor(errorCode: IKSdkErrorCode, where: String) : this(errorCode.code, "${errorCode.message} ($where)")

    constructor(error: AdError) : this(error.code, error.message)

    constructor(error: PAGErrorModel) : this(error.errorCode, error.errorMessage)

    override fun toString(): String = "IKAdError(code=$code, message=$message)"
}
