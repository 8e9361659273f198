// Stand-in for the LINE FiveAd SDK (not on Maven Central), under the renamed name the code uses:
// the listeners set on one ad.
package app.support.lib;

import java.util.concurrent.atomic.AtomicReference;

public final class FiveAdListeners {
    public final FiveAd ad;
    public final AtomicReference<FiveAdLoadListener> loadListener = new AtomicReference<>();
    public final AtomicReference<FiveAdViewListener> viewListener = new AtomicReference<>();
    public final AtomicReference<FiveAdErrorListener> errorListener = new AtomicReference<>();

    public FiveAdListeners(FiveAd ad) {
        this.ad = ad;
    }
}
