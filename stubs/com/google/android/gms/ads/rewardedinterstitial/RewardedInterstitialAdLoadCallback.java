// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): load
// callback of the rewarded interstitial ad.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
