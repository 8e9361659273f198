package com.dortalor.sdk.ik_sdk.listener;

/** The listener of a native widget's load and show (see callbacks.AdEventListener2). */
public interface NativeLoadListener extends AdEventListener2 {
}
