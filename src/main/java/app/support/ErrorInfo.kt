/*
 * Error description; both flags default to false when omitted.
 */
package app.support

data class ErrorInfo(
    val description: String,
    val errorIsTerminal: Boolean = false,
    val isRetryCode: Boolean = false
)
