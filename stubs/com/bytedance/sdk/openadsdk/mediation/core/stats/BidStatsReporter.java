// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// counts the server bidding answers that asked to be counted.
package com.bytedance.sdk.openadsdk.mediation.core.stats;

import com.bytedance.sdk.openadsdk.mediation.core.AdnConfigRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public final class BidStatsReporter {
    private static final BidStatsReporter INSTANCE = new BidStatsReporter();
    private final Counter counter = new Counter();

    private BidStatsReporter() {
    }

    public static BidStatsReporter get(AdnConfigRegistry registry) {
        return INSTANCE;
    }

    public Counter getCounter() {
        return this.counter;
    }

    /** A running count. */
    public static final class Counter {
        private final AtomicInteger count = new AtomicInteger();

        public void increment(int by) {
            this.count.addAndGet(by);
        }
    }
}
