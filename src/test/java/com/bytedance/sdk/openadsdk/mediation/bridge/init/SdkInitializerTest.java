package com.bytedance.sdk.openadsdk.mediation.bridge.init;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.mediation.common.base.InitConfig;
import com.bytedance.sdk.openadsdk.mediation.host.MediationHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** SDK start-up starts every configured ad network through its adapter and keeps each one's outcome. */
@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {
    @Test
    public void startUpReportsEachNetworksStatus() throws Exception {
        JSONObject settings = new JSONObject("{\"adn_configs\": {"
                + "\"pangle\": {\"app_id\": \"p\"}, \"inmobi\": {\"app_id\": \"account\"},"
                + " \"vungle\": {\"app_id\": \"v\"}, \"admob\": {\"app_id\": \"a\"}},"
                + " \"disable_init_adn\": [\"vungle\"]}");
        MediationHost.init(ApplicationProvider.getApplicationContext(), new InitConfig("app", false), settings);

        Map<String, Pair<Boolean, String>> results = MediationHost.getInitResults();
        assertEquals(Pair.create(true, ""), results.get("pangle"));
        assertEquals(Pair.create(true, ""), results.get("inmobi"));
        assertEquals(Pair.create(true, "disableInitAdn contain"), results.get("vungle"));
        assertEquals(Pair.create(false, "get adapter object fail"), results.get("admob"));
    }
}
