// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central), under the
// obfuscated name the code uses: binds and shows a slot's loaded full-screen (interstitial) ad, like
// waterfall.BaseAdapter: Ld bindable, uf bind, TA ready, QF(error) not, QF(activity, ...) show, Nv shown, sy(ad)
// track the show, sy() handled by the network, lzE clean up, QF(flag) mark a show failure as reported, WKc release.
package com.bytedance.sdk.openadsdk.mediation.WKc.TA;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.ad.LoadedAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.core.tracker.AdEventTracker;
import com.bytedance.sdk.openadsdk.mediation.waterfall.AdListSorter;
import com.bytedance.sdk.openadsdk.mediation.waterfall.WaterfallAdLoader;
import com.bytedance.sdk.openadsdk.mediation.xr.QF_2;
import com.bytedance.sdk.openadsdk.mediation.xr.sy_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class WKc {
    protected final Context context;
    /** The slot served. */
    protected final String fOp_3;
    protected sy_2 uf;
    protected com.bytedance.sdk.openadsdk.mediation.QF.xr.xr io;
    protected com.bytedance.sdk.openadsdk.mediation.xr.WKc.xr.WKc Gvo;
    protected ShownAd rb;
    /** The kept ad rb was made from, which lzE drops from the kept ads. */
    private Ad kept;
    private volatile boolean bound;
    private volatile boolean shown;
    private volatile boolean showFailReported;

    public WKc(Context context, String slotId) {
        this.context = context;
        this.fOp_3 = slotId;
    }

    public abstract void TA();

    public abstract void QF(QF_2 error);

    protected boolean Ld() {
        return !this.bound;
    }

    /** Takes the slot's best ready interstitial that a layered load kept, or fails with 40052. */
    protected void uf() {
        this.bound = true;
        List<Ad> cached = WaterfallAdLoader.AdCache.get(this.fOp_3);
        AdListSorter.sort(cached, AdListSorter.comparator());
        for (Ad candidate : cached) {
            if (candidate instanceof LoadedAd && candidate.getBaseAd() instanceof PAGMInterstitialAd
                    && candidate.isReadyFor(this.fOp_3)) {
                LoadedAd loaded = (LoadedAd) candidate;
                this.kept = candidate;
                this.rb = new ShownAd(loaded.getBaseAd(), loaded.getAdItem(), loaded.getEcpm());
                TA();
                return;
            }
        }
        QF(new QF_2(40052, QF_2.QF(40052)));
    }

    public void QF(Activity activity, Map<String, Object> params, QF notReady) {
        if (this.shown || this.rb == null || !this.rb.isReadyFor(this.fOp_3)) {
            notReady.QF();
            return;
        }
        PAGMInterstitialAd ad = (PAGMInterstitialAd) this.rb.getBaseAd();
        ad.pagmInterstitialAdCallback = this.io;
        ad.showAd(activity, params);
    }

    protected void Nv() {
        this.shown = true;
    }

    protected void sy(Ad ad) {
        if (ad != null) {
            AdEventTracker.getInstance().recordShow(this.fOp_3, ad.getAdnAppId());
        }
    }

    /** The network answers the events of its ad itself. */
    protected boolean sy() {
        return false;
    }

    protected void lzE() {
        if (this.kept != null) {
            WaterfallAdLoader.AdCache.remove(this.fOp_3, Collections.singletonList(this.kept));
        }
    }

    protected void QF(boolean reported) {
        this.showFailReported = reported;
    }

    public void WKc() {
        this.io = null;
        this.rb = null;
    }

    /** Told when a show was asked for with no ready ad. */
    public interface QF {
        void QF();
    }
}
