/*
 * Holds a Runnable for a view click; the static a runs it and ignores the view.
 */
package com.dortalor.sdk.ik_sdk.n;

import android.view.View;

/** A clickable part of an SDK ad view: a click runs its action. */
public final class i {
    public final Runnable action;

    public i(Runnable action) {
        this.action = action;
    }

    public static void a(i target, View view) {
        target.action.run();
    }
}
