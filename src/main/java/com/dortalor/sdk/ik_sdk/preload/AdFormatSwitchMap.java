/*
 * Builds, once at class load, an int table indexed by IKAdFormat ordinal that gives each of ten
 * listed formats a case number from 1 to 10. Any format not listed keeps 0, which matches none of
 * those numbers. Each assignment sits in its own try block, so if a constant is missing from
 * IKAdFormat at run time, the NoSuchFieldError leaves only that slot at 0 rather than failing the
 * whole table.
 */
package com.dortalor.sdk.ik_sdk.preload;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

/**
 * Bảng tra ordinal cho switch trên {@link IKAdFormat}.
 */
public abstract class AdFormatSwitchMap {

    /**
     * For example, the slot at NATIVE_BANNER.ordinal() holds 3. The array length equals the number
     * of IKAdFormat constants, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        int[] mapping = new int[IKAdFormat.values().length];
        try {
            mapping[IKAdFormat.INTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.NATIVE_BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.REWARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.REWARD_INTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.BANNER_INLINE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.MREC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.NATIVE_FULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = mapping;
    }
}
