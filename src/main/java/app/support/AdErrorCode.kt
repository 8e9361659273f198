package app.support

/** The LINE FIVE ad error codes (as [ErrorCode]). */
typealias AdErrorCode = ErrorCode

/** A LINE FIVE ad error: code, message and cause (as [PlaybackError]). */
typealias AdError = PlaybackError
