package com.dortalor.sdk.ik_sdk.listener;

/** Hears the outcome of a native preload (see callbacks.AdLoadListener). */
public interface PreloadListener extends com.dortalor.sdk.ik_sdk.callbacks.AdLoadListener {
}
