/*
 * Builds a table from each AdNetwork constant's ordinal to a small case number, so a switch can
 * branch on that number rather than the ordinal.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkOrdinalMap {
    /**
     * AD_MOB maps to 1, AD_MANAGER to 2 and AD_MAX to 3. Any other constant keeps 0 and so matches
     * no case.
     */
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static  {
        // Maps enum ordinals to switch case labels; missing constants are skipped.
        int[] iArr = new int[AdNetwork.values().length];
        try {
            iArr[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = iArr;
    }
}
