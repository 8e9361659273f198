package app.support

/** An asset of a LINE FIVE ad: its URL and whether it must be loaded before the ad shows. */
data class AssetRequest(val url: String, val mustPreload: Boolean)
