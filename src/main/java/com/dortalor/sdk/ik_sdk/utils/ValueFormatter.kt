/*
 * Formats a boolean as "true" or "false"; formatLogValue forwards to it.
 */
package com.dortalor.sdk.ik_sdk.utils

/** How the SDK log writes a flag. */
object ValueFormatter {
    @JvmStatic
    fun format(value: Boolean) = value.toString()
}

fun formatLogValue(value: Boolean) = ValueFormatter.format(value)
