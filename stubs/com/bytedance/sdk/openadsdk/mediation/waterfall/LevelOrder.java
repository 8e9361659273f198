// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// orders a slot's levels: P layers (below -100) first, then client bidding (-100), server
// bidding (0) and the ordinary layers (1 up).
package com.bytedance.sdk.openadsdk.mediation.waterfall;

import java.util.Collections;
import java.util.List;

public final class LevelOrder {
    private LevelOrder() {
    }

    public static void sort(List<Integer> levels) {
        Collections.sort(levels);
    }
}
