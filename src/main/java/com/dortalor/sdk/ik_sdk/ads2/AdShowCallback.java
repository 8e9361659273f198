package com.dortalor.sdk.ik_sdk.ads2;

import app.support.AdInteractionCallback;

/** The app's listener of a widget's ad show (see app.support.AdInteractionCallback). */
public interface AdShowCallback extends AdInteractionCallback {
}
