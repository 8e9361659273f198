package app.support

import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse

/** The topics returned for a request. */
typealias TopicsResponse = GetTopicsResponse
