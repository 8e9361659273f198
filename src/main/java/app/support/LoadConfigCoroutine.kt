/*
 * Suspends while the holder's provider loads, then returns that Configuration.
 */
package app.support

suspend fun loadConfig(holder: ConfigHolder): Configuration {
    return holder.provider.load()
}
