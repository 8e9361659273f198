/*
 * Connects the mediation framework to the InMobi SDK. initialize starts the SDK once for all
 * adapter instances, and each load method builds a format-specific ad object and starts its load.
 * Start-up state lives in a static AtomicBoolean. It is claimed before validation and released on
 * each failure path in initialize, so a later call can retry. SDK work is wrapped in Runnables
 * passed to PAGMUtils.runOnUiThread; anything thrown inside is caught and reported through the
 * same callback as internal error 108 instead of reaching the caller. Banner requests choose
 * between a native-style banner and a regular banner from a server parameter.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.inmobi;

import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.ERROR_ADN_INIT_ERROR;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.ERROR_ADN_INTERNAL_THROWABLE;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.ERROR_INVALID_AD_SLOT_ID;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.ERROR_INVALID_CONTEXT;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.KEY_ACCOUNT_ID;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.KEY_SUB_AD_TYPE;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.TAG;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.getAdapterError;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.getBannerSizeCollections;
import static com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiAdapterUtils.getConsentObject;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad.InmobiBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad.InmobiInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad.InmobiNativeAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad.InmobiNativeBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.ad.InmobiRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class InmobiMediationAdapter extends PAGMAdapter {

    /**
     * Shared by every instance of the adapter, so SDK start-up is attempted again only after a
     * failed attempt.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * A fixed string for the adapter itself, separate from the InMobi SDK version that
     * getSDKVersionInfo reports.
     */
    @Override
    public String getAdapterVersion() {
        return "10.8.7.1";
    }

    /**
     * Read from the linked InMobi SDK at call time, so it reflects whichever SDK build is bundled.
     */
    @Override
    public String getSDKVersionInfo() {
        return InMobiSdk.getVersion();
    }

    /**
     * Results reach the caller only through callback, never through a return value. Once the flag
     * is claimed, a second call gets success at once, even before the first attempt's SDK listener
     * has fired.
     */
    @Override
    public void initialize(@NonNull final PAGMInitConfiguration configuration,
                           @NonNull final PAGMInitializationCompleteCallback callback) {

        // The flag is set before the checks below run. A second call reports success right away;
        // a failed attempt clears the flag so a later call retries.
        if (!initialized.compareAndSet(false, true)) {
            //class has been initialized
            callback.onInitializationSucceeded();
            return;
        }

        PAGMLog.d(TAG, "inmobi begin to init");

        BaseBundle serverParameters = configuration.getServerParameters();
        final Context context = configuration.getContext();
        final String accountId = serverParameters.getString(KEY_ACCOUNT_ID);
        // Each validation failure clears the flag before reporting, so it does not block a retry.
        // Both checks run before any SDK call.
        if (context == null) {
            //context may not be null
            initialized.set(false);
            callback.onInitializationFailed(getAdapterError(ERROR_INVALID_CONTEXT));
            return;
        }
        // TextUtils.isEmpty rejects both a null account id and an empty one.
        if (TextUtils.isEmpty(accountId)) {
            initialized.set(false);
            callback.onInitializationFailed(getAdapterError(ERROR_INVALID_AD_SLOT_ID));
            return;
        }
        // Built before the Runnable, so it uses the consent value at the time of the call; -1 from
        // getGdprConsent becomes gdpr 0.
        final JSONObject consentObject = getConsentObject(configuration.getGdprConsent());

        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The listener reports success when its Error argument is null. Otherwise it
                    // clears the flag and fails with code 100, carrying the SDK's localized
                    // message.
                    InMobiSdk.init(context, accountId, consentObject, new SdkInitializationListener() {
                        @Override
                        public void onInitializationComplete(@Nullable Error error) {
                            if (error == null) {
                                callback.onInitializationSucceeded();
                                PAGMLog.d(TAG, "inmobi adn init success");
                            } else {
                                initialized.set(false);
                                PAGMErrorModel errorModel = new PAGMErrorModel(ERROR_ADN_INIT_ERROR, error.getLocalizedMessage());
                                callback.onInitializationFailed(errorModel);
                            }
                        }
                    });
                } catch (Throwable t) {
                    // Anything thrown synchronously by InMobiSdk.init, errors as well as
                    // exceptions, clears the flag and is reported as code 108 instead of leaving
                    // the Runnable.
                    initialized.set(false);
                    callback.onInitializationFailed(new PAGMErrorModel(ERROR_ADN_INTERNAL_THROWABLE,
                            "Failed to init ADN, internal error: " + t.getMessage()));

                    PAGMLog.e(TAG, "init inmobi fail", t.getMessage());
                }

            }
        });

    }

    @Override
    public void loadBannerAd(@NonNull final PAGMBannerAdConfiguration configuration,
                             @NonNull final PAGMAdLoadCallback<PAGMBannerAd> callback) {

        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A missing parameter defaults to 3, and every value other than 4 ends in
                    // InmobiBannerAd. A new ad object is created for each request and nothing is
                    // cached here.
                    int subAd = configuration.getServerParameters().getInt(KEY_SUB_AD_TYPE,
                            3);
                    // sub ad type 4 is loaded as a native banner
                    if (subAd == 4) {
                        new InmobiNativeBannerAd(configuration, callback).loadAd();
                    } else {
                        new InmobiBannerAd(configuration, callback).loadAd();
                    }
                } catch (Throwable t) {
                    // A throw from either constructor or from loadAd becomes a 108 failure on the
                    // same callback, so a synchronous error still ends in onFailure.
                    callback.onFailure(new PAGMErrorModel(ERROR_ADN_INTERNAL_THROWABLE,
                            "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
                    PAGMLog.e(TAG, "loadBannerAd", t.getMessage());
                }
            }
        });

    }


    /**
     * Same pattern as the banner path, without a sub-type choice. The Runnable constructs
     * InmobiInterstitialAd, starts its load and maps any throw to code 108.
     */
    @Override
    public void loadInterstitialAd(@NonNull final PAGMInterstitialAdConfiguration configuration,
                                   @NonNull final PAGMAdLoadCallback<PAGMInterstitialAd> callback) {

        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    new InmobiInterstitialAd(configuration, callback).loadAd();
                } catch (Throwable t) {
                    callback.onFailure(new PAGMErrorModel(ERROR_ADN_INTERNAL_THROWABLE,
                            "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
                    PAGMLog.e(TAG, "loadInterstitialAd", t.getMessage());
                }
            }
        });

    }

    /**
     * Creates a new InmobiNativeAd per request inside the Runnable, and any synchronous throw
     * becomes a 108 failure.
     */
    @Override
    public void loadNativeAd(@NonNull final PAGMNativeAdConfiguration configuration,
                             @NonNull final PAGMAdLoadCallback<PAGMNativeAd> callback) {

        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    new InmobiNativeAd(configuration, callback).loadAd();
                } catch (Throwable t) {
                    callback.onFailure(new PAGMErrorModel(ERROR_ADN_INTERNAL_THROWABLE,
                            "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
                    PAGMLog.e(TAG, "loadNativeAd", t.getMessage());
                }
            }
        });

    }

    /**
     * Creates a new InmobiRewardAd per request inside the Runnable, and any synchronous throw
     * becomes a 108 failure.
     */
    @Override
    public void loadRewardAd(@NonNull final PAGMRewardAdConfiguration configuration,
                             @NonNull final PAGMAdLoadCallback<PAGMRewardAd> callback) {

        PAGMUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    new InmobiRewardAd(configuration, callback).loadAd();
                } catch (Throwable t) {
                    callback.onFailure(new PAGMErrorModel(ERROR_ADN_INTERNAL_THROWABLE,
                            "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
                    PAGMLog.e(TAG, "loadRewardAd", t.getMessage());
                }
            }
        });

    }


    /**
     * Ignores context and returns the fixed 320x50 and 300x250 collection from
     * getBannerSizeCollections.
     */
    @Nullable
    @Override
    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(@NonNull Context context) {
        return getBannerSizeCollections();
    }



}
