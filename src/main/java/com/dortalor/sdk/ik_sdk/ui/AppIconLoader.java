package com.dortalor.sdk.ik_sdk.ui;

import android.content.pm.PackageManager;

import app.support.ky4;
import app.support.nz4;
import app.support.og0;
import app.support.tj4;
import app.support.ul1;

import com.dortalor.android.sdk.activity.IkmASideLock;

/**
 * Loads the application icon of the lock activity's own package; returns null when no
 * PackageManager is available.
 */
public final class AppIconLoader extends tj4 implements ul1 {
    public final IkmASideLock lock;

    public AppIconLoader(IkmASideLock ikmASideLock, og0 continuation) {
        super(2, continuation);
        this.lock = ikmASideLock;
    }

    @Override
    public final og0 create(Object obj, og0 continuation) {
        return new AppIconLoader(this.lock, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AppIconLoader) create(coroutineScope, (og0) continuation)).invokeSuspend(nz4.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ky4.Z(obj);
            PackageManager packageManager = this.lock.getPackageManager();
            if (packageManager != null) {
                return packageManager.getApplicationIcon(this.lock.getPackageName());
            }
            return null;
        } catch (Throwable th) {
            // Any error, including the checked NameNotFoundException, propagates to the caller
            // unwrapped instead of becoming null.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
