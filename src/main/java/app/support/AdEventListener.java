package app.support;

/** The app's listener of an ad load it asked for (see callbacks.AdLoadListener). */
public interface AdEventListener extends com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener {
}
