package com.bytedance.sdk.openadsdk.mediation.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.common.base.InitConfig;
import com.bytedance.sdk.openadsdk.mediation.host.LayeredSlotLoad;
import com.bytedance.sdk.openadsdk.mediation.host.MediationHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A layered slot load asks the P layer first, then the ordinary layers in order, and ends in no fill. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallLoaderTest {
    @Test
    public void slotLoadTriesLayersInOrderAndReportsNoFill() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        JSONObject settings = new JSONObject("{\"adn_configs\": {\"pangle\": {}}, \"slots\": {\"slot\": {\"waterfall\": {\"items\": ["
                + "{\"adn_name\": \"vungle\", \"adn_slot_id\": \"v1\", \"load_sort\": 2, \"price\": \"9\"},"
                + "{\"adn_name\": \"inmobi\", \"adn_slot_id\": \"123\", \"load_sort\": 1, \"price\": \"5\"},"
                + "{\"adn_name\": \"pangle\", \"adn_slot_id\": \"p1\", \"load_sort\": -200, \"bidding_type\": 100, \"price\": \"1\"}]}}}}");
        MediationHost.init(context, new InitConfig("app", false), settings);
        AtomicReference<MediationError> failure = new AtomicReference<>();
        LayeredSlotLoad load = MediationHost.loadSlot(context, "slot", 8, 1, new LayeredSlotLoad.Listener() {
            @Override
            public void onLoaded(List<Ad> ads) {
            }

            @Override
            public void onFailed(MediationError error) {
                failure.set(error);
            }
        });
        for (int i = 0; i < 6000 && failure.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(failure.get());
        List<String> networks = new ArrayList<>();
        for (String record : load.getRecords()) {
            networks.add(record.substring(0, record.indexOf(':')));
        }
        assertEquals(List.of("pangle", "inmobi", "vungle"), networks);
        assertEquals(10001, failure.get().getCode());
    }
}
