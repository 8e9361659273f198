/*
 * Holds the suspended state of AdLoader.loadAd between resumptions: the public fields keep its
 * locals, label its resume point, and result the value it is resumed with.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.ads.AdView;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.callbacks.AdEventListener2;

public final class LoadAdContinuation extends ContinuationImpl {

    public AdLoader owner;
    public AdView adView;
    public Context context;
    public IKAdUnitDto adUnit;
    public String adNetwork;
    public String adUnitName;
    public IKSdkProdWidgetDetailDto widgetDetail;
    public String adUnitId;
    public AdEventListener2 reporter;
    public String placement;
    public long startTime;
    public AdView secondAdView;
    public int state;
    public Object result;
    public int label;
    public final AdLoader loader;

    public LoadAdContinuation(AdLoader adLogger, ContinuationImpl continuation2) {
        super(continuation2);
        this.loader = adLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadAd that it is being resumed with this continuation, while the low
        // bits keep the resume point; loadAd receives only this object, not fresh arguments.
        this.label |= Integer.MIN_VALUE;
        return AdLoader.loadAd(this.loader, null, null, null, null, this);
    }
}
