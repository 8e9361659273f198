/*
 * Selects which native layout the SDK fills: normal, exit or banner.
 */
package com.dortalor.android.sdk.data.dto.pub

/**
 * The native ad layouts the SDK can fill.
 */
enum class IKNativeTemplate {
    NORMAL_LAYOUT,
    EXIT_LAYOUT,
    BANNER_LAYOUT,
}
