// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: the SDK entry point. Starting needs no set-up here, so it succeeds; with no ad
// network there is no bidding token to hand out.
package app.support.lib;

import android.content.Context;

import com.vungle.ads.VungleWrapperFramework;

public final class VungleSdk {
    private static volatile boolean initialized;

    private VungleSdk() {
    }

    public static void setIntegrationName(VungleWrapperFramework framework, String version) {
    }

    /**
     * Succeeds at once; the real SDK starts asynchronously and can call onError.
     */
    public static void init(Context context, String appId, VungleInitListener listener) {
        initialized = true;
        listener.onSuccess();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getBiddingToken(Context context) {
        return null;
    }
}
