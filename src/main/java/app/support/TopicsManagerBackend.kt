/*
 * Turns the library's topics request into the platform request and suspends until the platform's
 * callback answers. It then maps the returned topics back into library Topic values. The mode
 * picked for the device decides whether the observation flag is sent.
 */
package app.support

import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.Topic
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import android.adservices.topics.GetTopicsRequest as PlatformTopicsRequest
import android.adservices.topics.GetTopicsResponse as PlatformTopicsResponse

/**
 * Topics from the platform's TopicsManager. Mode 3 (extension 4) sends only the SDK name; the
 * later levels (modes 2 and 4) also pass whether the call is recorded as an observation.
 */
class TopicsManagerBackend(private val manager: TopicsManager?, private val mode: Int) : TopicsBackend() {

    override suspend fun getTopics(request: TopicsRequest): TopicsResponse {
        // Throws IllegalStateException before any platform call when the device has no
        // TopicsManager.
        checkNotNull(manager) { "TopicsManager is not available on this device" }
        val builder = PlatformTopicsRequest.Builder().setAdsSdkName(request.adsSdkName)
        if (mode != 3) {
            builder.setShouldRecordObservation(request.shouldRecordObservation)
        }
        // Resumes with the result, or throws the callback's exception. Using Runnable::run as the
        // executor runs the callback on whichever thread the platform delivers it.
        val response = suspendCancellableCoroutine<PlatformTopicsResponse> { continuation ->
            manager.getTopics(builder.build(), Runnable::run,
                object : OutcomeReceiver<PlatformTopicsResponse, Exception> {
                    override fun onResult(result: PlatformTopicsResponse) = continuation.resume(result)
                    override fun onError(error: Exception) = continuation.resumeWithException(error)
                })
        }
        // Copies each platform topic's taxonomy version, model version and topic id, keeping their
        // order.
        return TopicsResponse(response.topics.map { Topic(it.taxonomyVersion, it.modelVersion, it.topicId) })
    }
}
