package com.dortalor.sdk.ik_sdk.listener;

/** The outcome of one network load (see callbacks.AdLoadCallback). */
public interface AdLoadCallback extends com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback {
}
