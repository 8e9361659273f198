/*
 * Resolves the interchangeable event names of AdEventListener2 at runtime by reflection. Each
 * default of the interface calls an entry point with its own name and its event's group. forward
 * then walks the group in order, skips the called name, and invokes the first method that the
 * listener's class overrides. Nothing is cached, so every forwarded event repeats the lookups.
 */
package com.dortalor.sdk.ik_sdk.callbacks;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands an event called under one of its names on to the names the listener implements, so that
 * a listener written against one name hears calls made under another.
 */
final class EventBridge {
    /**
     * Group order decides which override wins when a listener implements several names of one
     * event; earlier names are tried first.
     */
    static final String[] LOADED = {"onAdLoaded", "onAdReady", "onLoaded"};
    static final String[] LOAD_FAILED = {"onAdLoadFailed", "onAdLoadFail", "onAdError", "onAdFailed", "onLoadFailed", "onLoadFail"};
    static final String[] SHOW_FAILED = {"onAdShowFailed", "onAdShowFail", "onShowFailed"};
    /**
     * onAdReady appears both here and in LOADED, but each group is passed different parameter
     * types, so the lookups select different overloads and never meet.
     */
    static final String[] SHOWN = {"onAdShown", "onAdShowed", "onShown", "onAdReady"};
    static final String[] CLOSED = {"onAdClosed", "onAdDismissed", "onClosed"};
    static final String[] CLICKED = {"onAdClicked", "onAdClick"};

    private EventBridge() {
    }

    /**
     * These parameter types must match the interface signatures exactly, or getMethod finds
     * nothing and the event is dropped.
     */
    static void loaded(AdEventListener2 listener, String called, IKSdkBaseLoadedAd ad, String scriptName, String adNetworkName) {
        forward(listener, LOADED, called, new Class<?>[]{IKSdkBaseLoadedAd.class, String.class, String.class}, ad, scriptName, adNetworkName);
    }

    static void error(AdEventListener2 listener, String[] names, String called, IKAdError error, String scriptName, String adNetworkName) {
        forward(listener, names, called, new Class<?>[]{IKAdError.class, String.class, String.class}, error, scriptName, adNetworkName);
    }

    static void event(AdEventListener2 listener, String[] names, String called, String scriptName, String adNetworkName) {
        forward(listener, names, called, new Class<?>[]{String.class, String.class}, scriptName, adNetworkName);
    }

    /** Calls the first other name of the event that the listener's class implements itself. */
    private static void forward(AdEventListener2 listener, String[] names, String called, Class<?>[] types, Object... args) {
        for (String name : names) {
            // Without this skip, an override that calls the interface default through super would
            // be found again here and would call itself without end.
            if (name.equals(called)) {
                continue;
            }
            try {
                // getMethod searches the public methods of the runtime class and its supertypes,
                // so an override anywhere in the class hierarchy is found.
                Method method = listener.getClass().getMethod(name, types);
                // A name that still resolves to the interface default is passed over, since
                // invoking it would only re-enter forward. A listener that overrides no name in
                // the group therefore falls through with nothing called.
                if (!method.isDefault()) {
                    // setAccessible lets the call reach a public method declared in a non-public
                    // class, such as an anonymous listener.
                    method.setAccessible(true);
                    method.invoke(listener, args);
                    // Only one name is called per event, even when the listener overrides several.
                    return;
                }
            } catch (NoSuchMethodException | IllegalAccessException e) {
                // every name is a method of the interface
            } catch (InvocationTargetException e) {
                // A runtime exception thrown by the listener is rethrown as it is, so callers see
                // it as if they had called the listener directly. Any other cause, checked or an
                // Error, is wrapped in IllegalStateException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
