// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// times the publisher's init call from startInit; markLoaded(INIT_KEY) marks the first
// splash fill after it.
package com.bytedance.sdk.openadsdk.mediation.config.legacy;

import android.os.SystemClock;

import com.bytedance.sdk.openadsdk.mediation.constants.LoadKeys;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LegacyConfigManagerImpl implements LegacyConfigManager {
    private final Map<String, Long> marks = new ConcurrentHashMap<>();
    private volatile long initStart;
    private volatile long initEnd;

    @Override
    public void markLoaded(String key) {
        this.marks.putIfAbsent(key, SystemClock.elapsedRealtime());
    }

    @Override
    public boolean isCallInitPending() {
        return this.initStart != 0 && this.initEnd == 0;
    }

    @Override
    public boolean isCallInitDone() {
        return this.initEnd != 0;
    }

    @Override
    public long getCallInitDuration() {
        return (this.initEnd != 0 ? this.initEnd : SystemClock.elapsedRealtime()) - this.initStart;
    }

    @Override
    public long getSplashRequestDuration() {
        return SystemClock.elapsedRealtime() - this.initStart;
    }

    @Override
    public long getSplashFillDuration() {
        Long filled = this.marks.get(LoadKeys.INIT_KEY);
        return (filled != null ? filled : SystemClock.elapsedRealtime()) - this.initStart;
    }

    @Override
    public void startInit() {
        this.initStart = SystemClock.elapsedRealtime();
        this.initEnd = 0;
    }

    @Override
    public void stopInit() {
        this.initEnd = SystemClock.elapsedRealtime();
    }
}
