package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;

/** The app's listener of a full-screen native show (see app.support.AdInteractionCallback). */
public interface AdListener2 extends AdInteractionCallback {
}
