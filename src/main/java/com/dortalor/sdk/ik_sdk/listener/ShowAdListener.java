package com.dortalor.sdk.ik_sdk.listener;

/** The listener of a full-screen native show (see callbacks.AdEventListener2). */
public interface ShowAdListener extends AdEventListener2 {
}
