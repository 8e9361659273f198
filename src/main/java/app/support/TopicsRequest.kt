package app.support

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest

/** The app's request for topics. */
typealias TopicsRequest = GetTopicsRequest
