// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the reward
// of a rewarded ad (none is earned in this build).
package com.google.android.gms.ads.rewarded;

/**
 * No amount or type can be read here, unlike the SDK's reward item.
 */
public interface RewardItem {
}
