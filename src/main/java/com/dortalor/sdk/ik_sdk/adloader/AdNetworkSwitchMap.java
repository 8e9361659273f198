/*
 * Builds a table from each AdNetwork ordinal to a case number: AD_MOB gives 1, AD_MANAGER 2 and
 * AD_MAX 3, and any other network keeps 0.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        // Each try ignores NoSuchFieldError, so a constant missing at run time only leaves its
        // slot at 0 and the other entries are still filled.
        int[] map = new int[AdNetwork.values().length];
        try {
            map[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = map;
    }
}
