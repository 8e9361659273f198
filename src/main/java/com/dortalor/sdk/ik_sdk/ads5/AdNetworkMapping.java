/*
 * Builds a lookup table from AdNetwork ordinals to case numbers 1 to 4 for switches over the four
 * listed networks, so any other constant maps to 0.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkMapping {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        int[] iArr = new int[AdNetwork.values().length];
        // Each entry has its own try, so if a constant is absent from AdNetwork at run time, its
        // slot stays 0 and class loading still succeeds.
        try {
            iArr[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdNetwork.AD_PAG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = iArr;
    }
}
