/*
 * sdkInt is read from Build once, when the class is initialized.
 */
package app.support;

import android.os.Build;

/** The device the player runs on. */
public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
