// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// tells when the app goes to the foreground (its first started activity) and to the
// background (its last stopped one).
package com.bytedance.sdk.openadsdk.mediation.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppStateMonitor {
    private Application.ActivityLifecycleCallbacks callbacks;

    public void register(Application application, final AppStateListener listener) {
        this.callbacks = new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (this.started++ == 0) {
                    listener.onForeground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--this.started == 0) {
                    listener.onBackground();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        application.registerActivityLifecycleCallbacks(this.callbacks);
    }

    public void unregister(Application application) {
        if (this.callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(this.callbacks);
            this.callbacks = null;
        }
    }

    /** The app's foreground and background changes. */
    public interface AppStateListener {
        void onForeground();

        void onBackground();
    }
}
