/*
 * Builds a table that turns AdNetwork ordinals into small case numbers: AD_MOB is 1, AD_MANAGER is
 * 2 and AD_MAX is 3. Any other constant keeps the default 0.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMap2 {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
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
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
    }
}
