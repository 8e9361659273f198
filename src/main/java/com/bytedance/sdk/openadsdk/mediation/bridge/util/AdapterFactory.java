/*
 * Static helpers that build the key identifying an adapter for a slot and an ad item, and that map
 * an integer ad type to a new loader instance.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.util;

import com.bytedance.sdk.openadsdk.mediation.bridge.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.bridge.model.SlotContext;
import com.bytedance.sdk.openadsdk.mediation.loader.base.BaseAdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.loader.base.AdType7AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.loader.base.AdType8AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.loader.base.AdType1AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.loader.base.AdType3AdapterLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.loader.base.AdType5AdapterLoader;

public class AdapterFactory {

    /**
     * Joins the slot id and the item id with an underscore, so slot "s1" and item 42 give "s1_42".
     * With only a slot, the slot id is returned; with neither, null. With only an item,
     * StringBuilder appends "null", giving "null_42".
     */
    public static String buildAdapterKey(SlotContext slotContext, AdItem adItem) {
        String adapterKey = null;
        if (slotContext != null) {
            adapterKey = slotContext.getSlotId();
        }
        if (adItem != null) {
            StringBuilder key = new StringBuilder();
            key.append(adapterKey).append("_").append(adItem.getId());
            adapterKey = key.toString();
        }
        return adapterKey;
    }

    /**
     * Only types 1, 3, 5, 7 and 8 are mapped, and each call returns a new loader. Any other value
     * yields null, so callers must check the result.
     */
    public static BaseAdapterLoader<?> createAdapter(int tdsdkAdType) {
        switch (tdsdkAdType) {
            case 3:
                return new AdType3AdapterLoader();
            case 5:
                return new AdType5AdapterLoader()   ;
            case 7:
                return new AdType7AdapterLoader();
            case 8:
                return new AdType8AdapterLoader();
            case 1:
                return  new AdType1AdapterLoader() ;
            default:
                break;
        }
        return null;
    }

}
