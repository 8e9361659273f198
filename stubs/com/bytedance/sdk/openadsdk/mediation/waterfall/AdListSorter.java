// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// orders loaded ads, best price first.
package com.bytedance.sdk.openadsdk.mediation.waterfall;

import com.bytedance.sdk.openadsdk.mediation.ad.Ad;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class AdListSorter {
    private AdListSorter() {
    }

    public static Comparator<Ad> comparator() {
        return (first, second) -> Double.compare(second.getEcpm(), first.getEcpm());
    }

    public static void sort(List<Ad> ads, Comparator<Ad> comparator) {
        Collections.sort(ads, comparator);
    }
}
