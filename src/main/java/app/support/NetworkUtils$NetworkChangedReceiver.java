/*
 * Each connectivity broadcast schedules a recheck on the main looper 1000 ms later. Two broadcasts
 * within that second schedule two separate checks.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Follows the device's network type: on each connectivity change it checks the type again, a
 * second later ({@link ActionRunnable} kind 16), and keeps it in a; b holds the listeners.
 */
public final class NetworkUtils$NetworkChangedReceiver extends BroadcastReceiver {
    public ConnectionType a;
    public final Set<Object> b = new HashSet<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new main-looper handler is made for each broadcast, so onReceive returns at once and
        // the check runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 16), 1000L);
    }
}
