/*
 * Keeps the configuration loader given at construction; load suspends, so callers need a
 * coroutine.
 */
package app.support

/**
 * Holds the provider that [loadConfig] asks for the configuration.
 */
class ConfigHolder(val provider: Provider) {
    fun interface Provider {
        suspend fun load(): Configuration
    }
}
