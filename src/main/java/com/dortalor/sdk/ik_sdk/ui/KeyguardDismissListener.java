/*
 * Callback for a keyguard dismiss request: once the unlock succeeds, it asks the lock activity to
 * launch the stored target activity class with the stored action. On error or cancel the inherited
 * empty methods run, so nothing is launched.
 */
package com.dortalor.sdk.ik_sdk.ui;

import android.app.KeyguardManager;

import com.dortalor.android.sdk.activity.IkmASideLock;

public final class KeyguardDismissListener extends KeyguardManager.KeyguardDismissCallback {
    public final IkmASideLock lock;
    public final Class targetClass;
    public final String targetAction;

    public KeyguardDismissListener(IkmASideLock ikmASideLock, Class cls, String str) {
        this.lock = ikmASideLock;
        this.targetClass = cls;
        this.targetAction = str;
    }

    @Override // android.app.KeyguardManager.KeyguardDismissCallback
    public final void onDismissSucceeded() {
        super.onDismissSucceeded();
        IkmASideLock.startTargetActivity(this.lock, this.targetClass, this.targetAction);
    }
}
