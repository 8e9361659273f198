/*
 * Holds its own copy of the same AdNetwork ordinal-to-case table as AdNetworkOrdinals, built once
 * when the class loads, with AD_MOB through AD_PAG numbered 1 to 4.
 */
package com.dortalor.sdk.ik_sdk.controller;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkOrdinalsAlt {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    // Maps each AdNetwork ordinal to its switch case index
    static {
        // There is one slot per enum constant, and an unlisted constant, or a listed one missing
        // at run time (NoSuchFieldError), maps to 0.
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
