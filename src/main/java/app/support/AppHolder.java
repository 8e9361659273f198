/*
 * A static accessor that returns the Application held by the utility library's Utils.
 */
package app.support;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The application, as the utility library holds it. */
public final class AppHolder {
    private AppHolder() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }
}
