package app.support

/**
 * An image of a FIVE ad's custom layout, as its JSON gives it: the URL, an optional inset, the
 * rendered width and height and whether the corners are rounded. Equal sources share one cache
 * entry.
 */
data class ImageSource(
    @JvmField val url: String,
    @JvmField val inset: String?,
    @JvmField val rw: Int,
    @JvmField val rh: Int,
    @JvmField val rr: Boolean,
) {
    /** The key the image is cached under: its URL. */
    @JvmField val key: String = url
}
