// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the server check of a rewarded ad's reward. It is on when the settings turn it on
// ("server_reward_verify"); there is no reward server in this build, so a check then ends unverified.
package com.bytedance.sdk.openadsdk.mediation.fullvideo;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;
import com.bytedance.sdk.openadsdk.mediation.config.ConfigStore;
import com.bytedance.sdk.openadsdk.mediation.core.AdSession;
import com.bytedance.sdk.openadsdk.mediation.core.reward.RewardResult;

import java.util.HashMap;
import java.util.Map;

public class ServerRewardVerifier {
    /** The code of a check no server answered. */
    private static final int NO_REWARD_SERVER = 60000;

    private final String slotId;
    private volatile Listener listener;
    private volatile boolean started;

    public ServerRewardVerifier(String slotId) {
        this.slotId = slotId;
    }

    public boolean isEnabled() {
        return ConfigStore.getSettings().optBoolean("server_reward_verify", false);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start(AdSession session, Ad ad) {
        this.started = true;
    }

    public void verify() {
        Listener current = this.listener;
        if (this.started && current != null) {
            Map<String, Object> extra = new HashMap<>();
            extra.put("errorCode", NO_REWARD_SERVER);
            extra.put("errorMsg", "No reward server in this build");
            current.onResult(new RewardResult(false, 0, "", extra));
        }
    }

    public void release() {
        this.listener = null;
        this.started = false;
    }

    /** The check's answer. */
    public interface Listener {
        void onResult(RewardResult result);
    }
}
