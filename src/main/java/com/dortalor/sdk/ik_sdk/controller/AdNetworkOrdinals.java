/*
 * Builds a table, indexed by AdNetwork ordinal, that gives AD_MOB, AD_MANAGER, AD_MAX and AD_PAG
 * the case numbers 1 to 4 for switch statements.
 */
package com.dortalor.sdk.ik_sdk.controller;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkOrdinals {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    // Maps each AdNetwork ordinal to its switch case index
    static {
        // Slots of constants not listed below stay 0, and a NoSuchFieldError on a listed constant
        // is swallowed, which leaves that slot at 0 as well.
        int[] mapping = new int[AdNetwork.values().length];
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_PAG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
    }
}
