/*
 * Pairs a suspending load of any value, null included, with a separate int provider.
 */
package app.support

/**
 * Source that [readyState] loads a choice from, with the provider of its int value.
 */
interface ChoiceSource {
    suspend fun load(): Any?

    fun getIntProvider(): IntProvider

    fun interface IntProvider {
        fun provide(): Int
    }
}
