/*
 * Returns the loaded value, its hash (0 if null), and fallback, or the provider's int when flag is
 * set.
 */
package app.support

suspend fun readyState(
    source: ChoiceSource,
    fallback: Int,
    flag: Boolean
): CoroutineResult {
    val enabled = flag
    val loaded = source.load()
    val intValue: Int = if (!enabled) fallback else source.getIntProvider().provide()
    return CoroutineResult(loaded, loaded?.hashCode() ?: 0, intValue)
}
