package com.dortalor.android.sdk.data.dto.pub

/**
 * A failure handed to the SDK's data callbacks.
 */
class IKError(val exception: Throwable?) {
    /**
     * Null when there is no exception or the exception carries no message.
     */
    val message: String?
        get() = exception?.message
}
