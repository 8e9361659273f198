package com.dortalor.sdk.ik_sdk.listener;

/** The raw outcome of a network's own load (see callbacks.AdLoadCallback2). */
public interface AdLoadCallback2 extends com.dortalor.sdk.ik_sdk.callbacks.AdLoadCallback2 {
}
