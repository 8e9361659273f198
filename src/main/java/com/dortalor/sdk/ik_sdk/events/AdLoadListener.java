package com.dortalor.sdk.ik_sdk.events;

/** The outcome of one ad load request (see callbacks.AdLoadListener). */
public interface AdLoadListener extends com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener {
}
