package com.bytedance.sdk.openadsdk.mediation.appopen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.mediation.common.base.InitConfig;
import com.bytedance.sdk.openadsdk.mediation.host.MediationHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** An app open load runs the slot loaders over the bidding source and the price tiers and ends in no fill. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdImplTest {
    @Test
    public void appOpenLoadWithNoNetworkFillReportsNoFill() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        JSONObject settings = new JSONObject("{\"adn_configs\": {\"pangle\": {}}, \"slots\": {\"open\": {\"waterfall\": {\"items\": ["
                + "{\"adn_name\": \"vungle\", \"adn_slot_id\": \"v1\", \"price\": \"2\"},"
                + "{\"adn_name\": \"pangle\", \"adn_slot_id\": \"p1\", \"price\": \"4\"},"
                + "{\"adn_name\": \"inmobi\", \"adn_slot_id\": \"123\", \"bidding_type\": 1}]}}}}");
        MediationHost.init(context, new InitConfig("app", false), settings);
        AtomicInteger code = new AtomicInteger();
        new AppOpenAdImpl().loadAd(new PAGAppOpenRequest(), "open", new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                code.set(-1);
            }

            @Override
            public void onError(int errorCode, String message) {
                code.set(errorCode);
            }
        });
        for (int i = 0; i < 6000 && code.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(20005, code.get());
    }
}
