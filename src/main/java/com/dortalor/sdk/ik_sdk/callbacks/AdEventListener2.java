/*
 * Gives each placement event several interchangeable method names. Every default hands EventBridge
 * the name that was called and its event's group. The bridge finds another name of that group
 * which the listener's class overrides and calls it, so implementing one name per event is enough.
 * When the listener overrides the called name itself, its own body runs and nothing is forwarded.
 * When it overrides no name in the group, the call ends silently.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Events of an ad placement: loaded (ready to show), load failed, shown, show failed, closed,
 * clicked, impression, each with the script name and the ad network. The SDK's listeners name
 * the same event in several ways (onAdLoaded / onAdReady / onLoaded, ...): each form falls back
 * to the form the listener does implement, so an event reaches it whichever form is called.
 */
public interface AdEventListener2 {
    /**
     * The three load names share the LOADED group; calling one on a listener that implements
     * another reaches that other with the same three arguments.
     */
    default void onAdLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        EventBridge.loaded(this, "onAdLoaded", adData, scriptName, adNetworkName);
    }

    /**
     * Overloads are told apart by parameter types, so this three-argument form never reaches the
     * two-argument onAdReady below.
     */
    default void onAdReady(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        EventBridge.loaded(this, "onAdReady", adData, scriptName, adNetworkName);
    }

    default void onLoaded(IKSdkBaseLoadedAd adData, String scriptName, String adNetworkName) {
        EventBridge.loaded(this, "onLoaded", adData, scriptName, adNetworkName);
    }

    /**
     * All six failure names resolve in LOAD_FAILED order. For example, a listener implementing
     * both onAdLoadFail and onLoadFailed hears onAdError only through onAdLoadFail, because
     * onAdLoadFail comes first in the group.
     */
    default void onAdLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.LOAD_FAILED, "onAdLoadFailed", error, scriptName, adNetworkName);
    }

    default void onAdLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.LOAD_FAILED, "onAdLoadFail", error, scriptName, adNetworkName);
    }

    default void onAdError(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.LOAD_FAILED, "onAdError", error, scriptName, adNetworkName);
    }

    default void onAdFailed(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.LOAD_FAILED, "onAdFailed", error, scriptName, adNetworkName);
    }

    default void onLoadFail(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.LOAD_FAILED, "onLoadFail", error, scriptName, adNetworkName);
    }

    default void onLoadFailed(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.LOAD_FAILED, "onLoadFailed", error, scriptName, adNetworkName);
    }

    /**
     * Show failures use their own SHOW_FAILED group, so a listener that implements only
     * onAdLoadFailed never hears onAdShowFailed.
     */
    default void onAdShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.SHOW_FAILED, "onAdShowFailed", error, scriptName, adNetworkName);
    }

    default void onAdShowFail(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.SHOW_FAILED, "onAdShowFail", error, scriptName, adNetworkName);
    }

    default void onShowFailed(IKAdError error, String scriptName, String adNetworkName) {
        EventBridge.error(this, EventBridge.SHOW_FAILED, "onShowFailed", error, scriptName, adNetworkName);
    }

    /**
     * The shown group also holds the two-argument onAdReady, so a listener that overrides only
     * that form still hears onAdShown.
     */
    default void onAdShown(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.SHOWN, "onAdShown", scriptName, adNetworkName);
    }

    default void onAdShowed(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.SHOWN, "onAdShowed", scriptName, adNetworkName);
    }

    default void onShown(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.SHOWN, "onShown", scriptName, adNetworkName);
    }

    /**
     * onAdClosed, onAdDismissed and onClosed reach whichever of them the listener implements,
     * tried in that order.
     */
    default void onAdClosed(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.CLOSED, "onAdClosed", scriptName, adNetworkName);
    }

    default void onAdDismissed(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.CLOSED, "onAdDismissed", scriptName, adNetworkName);
    }

    default void onClosed(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.CLOSED, "onClosed", scriptName, adNetworkName);
    }

    /**
     * Click has two names; either one reaches the other if that is the one implemented.
     */
    default void onAdClicked(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.CLICKED, "onAdClicked", scriptName, adNetworkName);
    }

    default void onAdClick(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.CLICKED, "onAdClick", scriptName, adNetworkName);
    }

    /**
     * Impression has one name and no forwarding; a listener that does not override it never hears
     * impressions.
     */
    default void onAdImpression(String scriptName, String adNetworkName) {
    }

    /**
     * This two-argument onAdReady belongs to the shown group, whereas the three-argument onAdReady
     * belongs to the loaded group.
     */
    default void onAdReady(String scriptName, String adNetworkName) {
        EventBridge.event(this, EventBridge.SHOWN, "onAdReady", scriptName, adNetworkName);
    }
}
