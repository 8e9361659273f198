package com.dortalor.sdk.ik_sdk.ads2;

/** A widget's listener of a collapsible or display show (see callbacks.AdEventListener2). */
public interface AdLoadListener extends com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 {
}
