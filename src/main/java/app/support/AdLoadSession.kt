package app.support

/** One LINE FIVE ad load: what was asked, the config and assets found, and the player chosen. */
class AdLoadSession(
    val adSnapshot: AdSnapshot,
    val requestKey: String?,
    val request: AdRequestInfo,
    val config: Any,
    val options: AdLoadOptions?,
    val dependencies: AssetLoaderSet,
    val playerType: PlayerType,
)
