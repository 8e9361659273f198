// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// groups a slot's ad sources by level (their load_sort). The compatible grouping puts
// client-bidding sources on level -100 and server-bidding sources on level 0, whatever their load_sort.
package com.bytedance.sdk.openadsdk.mediation.core.bidding;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LevelGrouper {
    private LevelGrouper() {
    }

    public static Map<Integer, List<AdItem>> group(List<AdItem> items) {
        Map<Integer, List<AdItem>> levels = new HashMap<>();
        for (AdItem item : items) {
            if (item != null) {
                levels.computeIfAbsent(item.getLoadSort(), level -> new ArrayList<>()).add(item);
            }
        }
        return levels;
    }

    public static Map<Integer, List<AdItem>> groupCompatible(List<AdItem> items) {
        Map<Integer, List<AdItem>> levels = new HashMap<>();
        for (AdItem item : items) {
            if (item == null) {
                continue;
            }
            int type = item.getBiddingType();
            int level = type == 1 || type == 3 ? -100 : type == 2 ? 0 : item.getLoadSort();
            levels.computeIfAbsent(level, key -> new ArrayList<>()).add(item);
        }
        return levels;
    }
}
