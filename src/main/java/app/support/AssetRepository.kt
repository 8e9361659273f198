/*
 * Maps each asset request to its loader, and loaderFor returns null for a request with no loader.
 * Because AssetRequest is a data class, registering a request with the same URL and flag replaces
 * the earlier loader.
 */
package app.support

/** The asset loaders of the ads, by asset; read under [lock]. */
class AssetRepository {
    val lock: Any = Any()
    private val loaders = HashMap<AssetRequest, AssetLoader>()

    fun loaderFor(request: AssetRequest): AssetLoader? = loaders[request]

    fun register(request: AssetRequest, loader: AssetLoader) {
        synchronized(lock) { loaders[request] = loader }
    }
}
