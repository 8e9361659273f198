/*
 * One listener object serves ad-load, consent, reward, paid-event and billing callbacks, and each
 * callback forwards to a static helper with the four stored slots cast to the types it expects.
 * The kind code is read only in onPaidEvent and onUserEarnedReward, where it picks among helpers
 * that share one argument layout; the other callbacks ignore it. Ad loads are handed to the
 * owner's Handler, while the other callbacks call their helpers directly.
 */
package app.support;

import android.app.Activity;
import android.os.Handler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.util.List;
import kotlin.jvm.internal.Ref;

/** Shared callback object for several SDK listeners; [kind] selects the handler that is called. */
public final class MultiCallbackListener implements AdLoadListener, ConsentInfoListener, OnUserEarnedRewardListener, OnPaidEventListener, PurchasesResponseListener, ConsumeResponseListener {
    /**
     * What each slot means depends on the callback. The creating code must fill owner, first,
     * second and third with the types that its target callback casts to. Otherwise a
     * ClassCastException appears only when that callback fires.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiCallbackListener(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onAdLoaded(ProgressStyle progressStyle) {
        LoaderHost owner = (LoaderHost) this.owner;
        Handler handler = owner.handler;
        AdPlacement third = (AdPlacement) this.third;
        AdMetaData second = (AdMetaData) this.second;
        AdLoaderConfig first = (AdLoaderConfig) this.first;
        // Posting defers LoadTask to the Handler's thread instead of running it inside the load
        // callback. The handler comes from the owner, which must be a LoaderHost.
        handler.post(new LoadTask(owner, first, progressStyle, third, second));
    }
    @Override
    public void onConsentInfoUpdateSuccess() {
        SwitchSupplier supplier = new SwitchSupplier(17);
        RemoteConfigRepository.instance.showLogSdk("requestCMPForm", supplier);
        // Logs and tracks the "needed" consent action, then marks the owner, cast here to
        // UserState, as having collected consent before any form is shown or loaded.
        com.dortalor.sdk.ik_sdk.d0.b.a("cmp_track", new kotlin.Pair("action", "needed"));
        ((UserState) owner).consentCollected = true;
        Ref.ObjectRef holder = (Ref.ObjectRef) this.third;
        zzj info = (zzj) this.second;
        ConsentFormHandler formHandler = new ConsentFormHandler(info, holder);
        Activity activity = (Activity) this.first;
        // If the object from zza.zza(activity).zzb() reports that ads can be requested, the form
        // handler is shown at once and no form load starts.
        if (zza.zza(activity).zzb().canRequestAds()) {
            formHandler.show();
            return;
        }
        // Otherwise a form load starts, and formHandler is handed on inside both zzbm, together
        // with the activity, and zzbn.
        zzbo formLoader = zza.zza(activity).zzc();
        zzcs.zza();
        formLoader.zzb(new zzbm(activity, formHandler), new zzbn(formHandler));
    }
    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Owner must be a q0 and first a String. The billing result and token are forwarded
        // unchanged along with the stored purchase and callback.
        PurchaseInfo purchase = (PurchaseInfo) this.second;
        com.dortalor.sdk.ik_sdk.d.n purchaseCallback = (com.dortalor.sdk.ik_sdk.d.n) this.third;
        com.dortalor.sdk.ik_sdk.d.q0.a((com.dortalor.sdk.ik_sdk.d.q0) owner, (String) first, purchase, purchaseCallback, billingResult, purchaseToken);
    }
    @Override
    public void onPaidEvent(AdValue value) {
        // Kinds 3 and 5 each pick their own helper. Every other kind, including kinds built for
        // other callbacks, falls through to the r0 helper. All three helpers receive owner, the
        // String first, the NativeAd, the ad unit string and the AdValue.
        switch (kind) {
            case 3: {
                NativeAd nativeAd = (NativeAd) this.second;
                String adUnitId = (String) this.third;
                com.dortalor.sdk.ik_sdk.t.c2.a((com.dortalor.sdk.ik_sdk.t.c2) owner, (String) first, nativeAd, adUnitId, value);
                break;
            }
            case 5: {
                NativeAd nativeAd = (NativeAd) this.second;
                String adUnitId = (String) this.third;
                com.dortalor.sdk.ik_sdk.z.p0.a((com.dortalor.sdk.ik_sdk.z.p0) owner, (String) first, nativeAd, adUnitId, value);
                break;
            }
            default: {
                NativeAd nativeAd = (NativeAd) this.second;
                String adUnitId = (String) this.third;
                com.dortalor.sdk.ik_sdk.b0.r0.a((com.dortalor.sdk.ik_sdk.b0.r0) owner, (String) first, nativeAd, adUnitId, value);
                break;
            }
        }
    }
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Here first is cast to q0 and owner to j, the reverse of onConsumeResponse, where owner
        // is the q0.
        com.dortalor.sdk.ik_sdk.d.n purchaseCallback = (com.dortalor.sdk.ik_sdk.d.n) this.second;
        String queryKey = (String) this.third;
        com.dortalor.sdk.ik_sdk.d.q0.a((com.dortalor.sdk.ik_sdk.d.j) owner, (com.dortalor.sdk.ik_sdk.d.q0) first, purchaseCallback, queryKey, billingResult, list);
    }
    @Override
    public void onUserEarnedReward(RewardItem item) {
        // Kinds 2, 4 and 9 map to separate helpers and any other kind goes to y0. Owner is always
        // cast to h, first to a type that differs per branch, second to the ad unit string and
        // third to the loaded ad.
        switch (kind) {
            case 2: {
                String adUnitId = (String) this.second;
                IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.third;
                com.dortalor.sdk.ik_sdk.b0.c1.a((com.dortalor.sdk.ik_sdk.y.h) owner, (com.dortalor.sdk.ik_sdk.b0.d1) first, adUnitId, loadedAd, item);
                break;
            }
            case 4: {
                String adUnitId = (String) this.second;
                IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.third;
                com.dortalor.sdk.ik_sdk.z.e1.a((com.dortalor.sdk.ik_sdk.y.h) owner, (com.dortalor.sdk.ik_sdk.z.f1) first, adUnitId, loadedAd, item);
                break;
            }
            case 9: {
                String adUnitId = (String) this.second;
                IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.third;
                com.dortalor.sdk.ik_sdk.b0.w0.a((com.dortalor.sdk.ik_sdk.y.h) owner, (com.dortalor.sdk.ik_sdk.b0.x0) first, adUnitId, loadedAd, item);
                break;
            }
            default: {
                String adUnitId = (String) this.second;
                IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.third;
                com.dortalor.sdk.ik_sdk.z.y0.a((com.dortalor.sdk.ik_sdk.y.h) owner, (com.dortalor.sdk.ik_sdk.z.z0) first, adUnitId, loadedAd, item);
                break;
            }
        }
    }
}
