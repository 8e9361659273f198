package app.support

/** The ads' asset loaders and the loader sets handed out. */
class AssetLoaderPool(val repository: AssetRepository, val registry: WeakRegistry)
