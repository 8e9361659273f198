/*
 * Coroutine body that fetches the launcher icon of the app hosting the lock activity. It asks that
 * activity's package manager for the icon of its own package name, and returns null when no
 * package manager is available. create copies the activity reference into a fresh instance for
 * each call, and invoke runs that instance at once with Unit as the resumed value.
 */
package com.dortalor.sdk.ik_sdk.ui;

import android.content.pm.PackageManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dortalor.android.sdk.activity.IkmASideLock;

public final class AppIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IkmASideLock lock;

    public AppIconLoader(IkmASideLock ikmASideLock, Continuation continuation) {
        super(2, continuation);
        this.lock = ikmASideLock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppIconLoader(this.lock, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AppIconLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(obj);
            PackageManager packageManager = this.lock.getPackageManager();
            if (packageManager != null) {
                // getApplicationIcon throws NameNotFoundException for an unknown package; the
                // catch below passes it on unwrapped to the awaiting caller.
                return packageManager.getApplicationIcon(this.lock.getPackageName());
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
