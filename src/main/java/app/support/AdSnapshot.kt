/*
 * Holds a parsed ad response. findConfig looks a token up in its configs map.
 */
package app.support

/**
 * What an ad response gives: its creative type, cache mode, assets, and the configs by token.
 */
class AdSnapshot(
    val creativeType: CreativeType,
    val cacheMode: Int,
    val assets: ArrayList<AssetRequest>,
    val configs: Map<Any?, Any?>,
) {
    /**
     * findConfig is a plain map lookup: a token that is missing from configs, or mapped to null,
     * gives null.
     */
    companion object {
        /** The config of the session's token; null when the response has none for it. */
        @JvmStatic
        fun findConfig(snapshot: AdSnapshot, token: Any?): Any? = snapshot.configs[token]
    }
}
