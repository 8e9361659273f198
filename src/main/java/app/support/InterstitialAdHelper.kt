package app.support

import app.core.common.CallStartSegment

/** The interstitial between two screens, as the assistant names it. */
typealias InterstitialAdHelper = CallStartSegment
