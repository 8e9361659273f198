/*
 * Forwards the request to the provider's impl and returns what fetch returns.
 */
package app.support

internal suspend fun requestTopicsDelegated(source: TopicsManagerProvider, params: TopicsRequest) =
    source.impl.fetch(params)
