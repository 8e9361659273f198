package app.support

/** The player set up for an ad, or the error that prevented it. */
class SetupResult(val error: Any?, val kind: Int, val playerType: PlayerType?, val success: Boolean)
