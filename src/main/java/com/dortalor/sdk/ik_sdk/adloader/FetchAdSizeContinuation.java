/*
 * Holds the suspended state of BannerCollapseInlineController.collectPriorityAds. It keeps the
 * resumed value, the state label, and the network, ad units and ad size needed after a suspension.
 */
package com.dortalor.sdk.ik_sdk.adloader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto;

import java.util.ArrayList;

public final class FetchAdSizeContinuation extends ContinuationImpl {
    public Object data;

    public int label;

    public AdNetwork adNetwork;

    public ArrayList adUnits;

    public IKAdSizeDto adSize;

    public FetchAdSizeContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.data = result;
        // Setting the top bit of label tells collectPriorityAds that it is being resumed with this
        // object rather than called fresh. Its state then comes from these fields instead of the
        // null and zero arguments.
        this.label |= 0x80000000;
        return BannerCollapseInlineController.collectPriorityAds(false, null, null, null, 0, this);
    }
}
