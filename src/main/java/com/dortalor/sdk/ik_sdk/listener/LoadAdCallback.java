package com.dortalor.sdk.ik_sdk.listener;

/** Hears what a format's networks keep for a screen (see sdk.PreloadAdCallback). */
public interface LoadAdCallback {
}
