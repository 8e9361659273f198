package app.support

/** The loaders of one ad's assets, by asset. */
class AssetLoaderSet(val loaders: Map<AssetRequest, Any?>)
