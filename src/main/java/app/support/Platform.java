/*
 * Reads the device's SDK level once, when the class first loads.
 */
package app.support;

import android.os.Build;

/** The platform the app runs on. */
public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
