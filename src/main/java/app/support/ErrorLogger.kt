package app.support

/** Logs the LINE FIVE ad SDK's errors in its context. */
class ErrorLogger(val sdkContext: Any)
