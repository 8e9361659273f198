package com.dortalor.sdk.ik_sdk.event;

/** Events of an ad placement (see callbacks.AdEventListener2). */
public interface AdEventListener2 extends com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2 {
}
