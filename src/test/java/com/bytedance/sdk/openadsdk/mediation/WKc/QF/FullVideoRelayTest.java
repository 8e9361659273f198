package com.bytedance.sdk.openadsdk.mediation.WKc.QF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.common.base.InitConfig;
import com.bytedance.sdk.openadsdk.mediation.host.LayeredSlotLoad;
import com.bytedance.sdk.openadsdk.mediation.host.MediationHost;
import com.bytedance.sdk.openadsdk.mediation.xr.QF_2;
import com.bytedance.sdk.openadsdk.mediation.xr.WKc.QF.sy.sy;
import com.bytedance.sdk.openadsdk.mediation.xr.sy_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The full-video relay (fOp) shows a slot's kept interstitial once: after its dismiss a new bind finds none. */
@RunWith(RobolectricTestRunner.class)
public class FullVideoRelayTest {
    @Test
    public void dismissedAdIsNotBoundAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationHost.init(activity, new InitConfig("app", false), new JSONObject("{\"adn_configs\": {\"own\": {\"adapter\": {"
                + "\"class_name\": \"" + OwnNetwork.class.getName() + "\"}}}, \"slots\": {\"full\": {\"waterfall\": {\"items\": ["
                + "{\"adn_name\": \"own\", \"adn_slot_id\": \"o1\", \"load_sort\": 1}]}}}}"));
        AtomicInteger loaded = new AtomicInteger(-1);
        MediationHost.loadSlot(activity, "full", 8, 1, new LayeredSlotLoad.Listener() {
            @Override
            public void onLoaded(List<Ad> ads) {
                loaded.set(ads.size());
            }

            @Override
            public void onFailed(MediationError error) {
                loaded.set(0);
            }
        });
        for (int i = 0; i < 6000 && loaded.get() < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, loaded.get());

        fOp first = new fOp(activity, "full");
        assertEquals(0, bind(first));
        first.QF(activity, new HashMap<>());
        assertEquals(40052, bind(new fOp(activity, "full")));
    }

    /** Binds the relay: 0 when it has an ad to show, else the error code. */
    private static int bind(fOp relay) {
        AtomicInteger code = new AtomicInteger(-1);
        relay.QF(new sy_2(), new com.bytedance.sdk.openadsdk.mediation.xr.WKc.xr.WKc(), new sy() {
            @Override
            public void QF() {
                code.set(0);
            }

            @Override
            public void QF(QF_2 error) {
                code.set(error.QF);
            }
        });
        return code.get();
    }

    /** A network of the test's own that fills each interstitial with an ad shown and dismissed at once. */
    public static final class OwnNetwork extends PAGMAdapter {
        @Override
        public String getAdapterVersion() {
            return "1";
        }

        @Override
        public String getSDKVersionInfo() {
            return "1";
        }

        @Override
        public void initialize(PAGMInitConfiguration configuration, PAGMInitializationCompleteCallback callback) {
            callback.onInitializationSucceeded();
        }

        @Override
        public void loadInterstitialAd(PAGMInterstitialAdConfiguration configuration,
                PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
            callback.onSuccess(new PAGMInterstitialAd() {
                @Override
                public void showAd(Activity activity, Map<String, Object> extra) {
                    pagmInterstitialAdCallback.onAdShowed();
                    pagmInterstitialAdCallback.onAdDismissed();
                }
            });
        }
    }
}
