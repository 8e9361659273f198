package com.bytedance.sdk.openadsdk.mediation.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.mediation.WKc.QF.FullVideoRelayTest;
import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.api.MediationError;
import com.bytedance.sdk.openadsdk.mediation.common.base.InitConfig;
import com.bytedance.sdk.openadsdk.mediation.host.LayeredSlotLoad;
import com.bytedance.sdk.openadsdk.mediation.host.MediationHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Layered slot loads through the host, with settings of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallLoaderTest {
    private final AtomicReference<MediationError> failure = new AtomicReference<>();

    /** The P layer first, then the ordinary layers in order; the load ends in no fill. */
    @Test
    public void slotLoadTriesLayersInOrderAndReportsNoFill() throws Exception {
        LayeredSlotLoad load = load(ApplicationProvider.getApplicationContext(), 8,
                "{\"adn_name\": \"vungle\", \"adn_slot_id\": \"v1\", \"load_sort\": 2, \"price\": \"9\"},"
                + "{\"adn_name\": \"inmobi\", \"adn_slot_id\": \"123\", \"load_sort\": 1, \"price\": \"5\"},"
                + "{\"adn_name\": \"pangle\", \"adn_slot_id\": \"p1\", \"load_sort\": -200, \"bidding_type\": 100, \"price\": \"1\"}");

        assertEquals(List.of("pangle", "inmobi", "vungle"), networks(load));
        assertEquals(10001, failure.get().getCode());
    }

    /** Pangle as server bidder of the slot's render type: the load goes on through the ordinary layers. */
    @Test
    public void pangleServerBiddingSlotLoadsThroughItsLayers() throws Exception {
        LayeredSlotLoad load = load(ApplicationProvider.getApplicationContext(), 8,
                "{\"adn_name\": \"pangle\", \"adn_slot_id\": \"p1\", \"load_sort\": 0, \"bidding_type\": 2},"
                + "{\"adn_name\": \"inmobi\", \"adn_slot_id\": \"123\", \"load_sort\": 1, \"price\": \"5\"}");

        assertEquals(List.of("inmobi"), networks(load));
    }

    /** A LINE source loaded with an Activity reaches the FiveAd network, which has no ad. */
    @Test
    public void lineSourceGetsTheLoadsActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayeredSlotLoad load = load(activity, 7, "{\"adn_name\": \"line\", \"adn_slot_id\": \"l1\", \"load_sort\": 1}");

        assertEquals(List.of("line"), networks(load));
        assertTrue(load.getRecords().get(0), load.getRecords().get(0).endsWith("FiveAd error NO_AD"));
    }

    /** An exclusive bidding source that fills under its bid floor frees its network slot for the next load. */
    @Test
    public void exclusiveSourceBelowItsFloorFreesItsSlot() throws Exception {
        String own = "{\"adn_name\": \"own\", \"adn_slot_id\": \"x1\", \"load_sort\": -100, \"bidding_type\": 1,"
                + " \"price\": \"1\", \"bid_floor\": 5, \"exclusive\": true}";
        load(ApplicationProvider.getApplicationContext(), 8, own);
        failure.set(null);
        load(ApplicationProvider.getApplicationContext(), 8, own);

        assertEquals(95101, failure.get().getCode());
    }

    private LayeredSlotLoad load(Context context, int adType, String items) throws Exception {
        MediationHost.init(context, new InitConfig("app", false), new JSONObject("{\"adn_configs\": {\"pangle\": {}, \"own\": {"
                + "\"adapter\": {\"class_name\": \"" + FullVideoRelayTest.OwnNetwork.class.getName() + "\"}}},"
                + " \"slots\": {\"slot\": {\"waterfall\": {\"items\": [" + items + "]}}}}"));
        LayeredSlotLoad load = MediationHost.loadSlot(context, "slot", adType, 1, new LayeredSlotLoad.Listener() {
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
        return load;
    }

    private static List<String> networks(LayeredSlotLoad load) {
        List<String> networks = new ArrayList<>();
        for (String record : load.getRecords()) {
            networks.add(record.substring(0, record.indexOf(':')));
        }
        return networks;
    }
}
