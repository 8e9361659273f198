// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what a layered slot load has started and what has come back: the levels, which were
// started or are done, the sources of each level, the server bidding request and the client bidding sources
// still out.
package com.bytedance.sdk.openadsdk.mediation.waterfall;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdLoadTracker {
    private final List<Integer> levels = new ArrayList<>();
    private final Set<Integer> started = new HashSet<>();
    private final Set<Integer> done = new HashSet<>();
    private final Map<String, Integer> levelOfSlot = new HashMap<>();
    private final Map<Integer, Integer> sourcesOfLevel = new HashMap<>();
    private final Map<Integer, Integer> returnedOfLevel = new HashMap<>();
    private final Set<String> returned = new HashSet<>();
    private boolean biddingStarted;
    private boolean biddingFinished;
    private int expectedCount;
    private int bidReturned;

    public synchronized void setLevels(List<Integer> levels) {
        this.levels.clear();
        this.levels.addAll(levels);
    }

    /** Learns every source of the load; the P-layer and client-bidding lists add theirs. */
    public synchronized void init(List<AdItem> items, List<AdItem> topPriority, List<AdItem> bidding) {
        this.levelOfSlot.clear();
        this.sourcesOfLevel.clear();
        for (List<AdItem> list : java.util.Arrays.asList(items, topPriority, bidding)) {
            if (list == null) {
                continue;
            }
            for (AdItem item : list) {
                if (item != null && this.levelOfSlot.put(item.getAdnSlotId(), item.getLoadSort()) == null) {
                    this.sourcesOfLevel.merge(item.getLoadSort(), 1, Integer::sum);
                }
            }
        }
    }

    public synchronized void markLayerStarted(int level) {
        this.started.add(level);
    }

    public synchronized void setLayerLoaded(int level, boolean loaded) {
        if (loaded) {
            this.started.add(level);
        } else {
            this.started.remove(level);
        }
    }

    public synchronized boolean isLayerLoaded(int level) {
        return this.started.contains(level);
    }

    /** The number of sources a started level requests. */
    public synchronized void setLayerAdCount(int level, int count) {
        this.sourcesOfLevel.put(level, count);
    }

    public synchronized void markSlotReturned(String slotId) {
        if (slotId != null && this.returned.add(slotId)) {
            Integer level = this.levelOfSlot.get(slotId);
            if (level != null) {
                this.returnedOfLevel.merge(level, 1, Integer::sum);
            }
        }
    }

    /** A source of the given level came back (see markSlotReturned). */
    public synchronized void track(int level, String slotId) {
        markSlotReturned(slotId);
    }

    /** One source of the server bidding request came back (a null slot: the request itself). */
    public synchronized void markLoaded(String slotId) {
        if (slotId == null) {
            this.bidReturned++;
        } else {
            markSlotReturned(slotId);
        }
    }

    public synchronized void updateLevel(int level, boolean levelDone) {
        if (levelDone) {
            this.done.add(level);
            if (level == 0) {
                this.biddingFinished = true;
            }
        }
    }

    public synchronized void setBiddingStarted(boolean biddingStarted) {
        this.biddingStarted = biddingStarted;
    }

    public synchronized boolean isBiddingStarted() {
        return this.biddingStarted;
    }

    public synchronized void markBidFinished() {
        this.biddingFinished = true;
    }

    /** True while the server bidding request is out. */
    public synchronized boolean isLoading() {
        return this.biddingStarted && !this.biddingFinished;
    }

    /** The client bidding sources expected back. */
    public synchronized void setExpectedCount(int expectedCount) {
        this.expectedCount = expectedCount;
    }

    public synchronized int getPendingCount() {
        int back = 0;
        for (Map.Entry<String, Integer> entry : this.levelOfSlot.entrySet()) {
            if (entry.getValue() == -100 && this.returned.contains(entry.getKey())) {
                back++;
            }
        }
        return Math.max(0, this.expectedCount - back);
    }

    /** True once every level was started and all of its sources came back (or it was closed). */
    public synchronized boolean isAllLoaded() {
        for (Integer level : this.levels) {
            if (this.done.contains(level)) {
                continue;
            }
            if (!this.started.contains(level)) {
                return false;
            }
            int sources = this.sourcesOfLevel.getOrDefault(level, 0);
            if (this.returnedOfLevel.getOrDefault(level, 0) < sources) {
                return false;
            }
        }
        return true;
    }

    /** True once every source of a started level came back. */
    public synchronized boolean isLevelReturned(int level) {
        return this.started.contains(level)
                && this.returnedOfLevel.getOrDefault(level, 0) >= this.sourcesOfLevel.getOrDefault(level, 0);
    }
}
