package com.dortalor.sdk.ik_sdk.listener;

/** Hears the outcome of a full-screen load (see callbacks.AdLoadListener). */
public interface LoadAdListener extends com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener {
}
