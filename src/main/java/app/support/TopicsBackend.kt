/*
 * Defines the one suspending call an implementation provides; fetch passes the request unchanged
 * to getTopics.
 */
package app.support

/** A topics manager implementation chosen for the device's API and extension level. */
abstract class TopicsBackend {
    abstract suspend fun getTopics(request: TopicsRequest): TopicsResponse

    suspend fun fetch(request: TopicsRequest): TopicsResponse = getTopics(request)
}
