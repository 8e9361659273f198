// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: the outcome of starting the SDK.
package app.support.lib;

import com.vungle.ads.VungleError;

public interface VungleInitListener {
    void onSuccess();

    void onError(VungleError error);
}
