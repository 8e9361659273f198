/*
 * A singleton that creates, caches and drives adn adapters, and builds the Bundles handed to them.
 * createAdapter takes the class name from slot config when that class can be found, otherwise from
 * AdapterClassNames, and creates it with the no-arg constructor. loadAdapter and getAdapter each
 * wrap createAdapter with their own cache keyed by adn name, so the same name can yield two
 * different instances. The bidding-token, version and banner-size methods all go through
 * getAdapter and turn failures into callbacks, missing JSON entries or default values. The static
 * helpers flatten JSON config and request maps into string-keyed Bundle entries.
 */
package com.bytedance.sdk.openadsdk.mediation.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.rtb.PAGMRtbConfiguration;
import com.bytedance.sdk.openadsdk.mediation.util.AdLogger;
import com.bytedance.sdk.openadsdk.mediation.config.model.AdItem;
import com.bytedance.sdk.openadsdk.mediation.config.model.AdnConfig;
import com.bytedance.sdk.openadsdk.mediation.config.model.AdnExtraConfig;
import com.bytedance.sdk.openadsdk.mediation.core.AdError2;
import com.bytedance.sdk.openadsdk.mediation.core.AdSession;
import com.bytedance.sdk.openadsdk.mediation.report.AdReporter;
import com.bytedance.sdk.openadsdk.mediation.sdk.SdkConfigHolder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationConfigManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterManager {

    /**
     * 广告信息
     */
    public static String adSlotInfoKey = "tt_msdk_adslot_info";
    
    /**
     * 主题样式
     */
    public static String themeStatusKey = "tt_msdk_theme_status";
    
    /**
     * AB 测试
     */
    public static String waterfallAbTestKey = "tt_msdk_water_fall_ab_test";

    /**
     * 请求 id
     */
    public static String clientReqIdKey = "tt_msdk_client_req_id";

    /**
     * 子类型
     */
    public static String waterSubAdTypeKey = "tt_msdk_water_sub_ad_type";

    /**
     * 来源
     */
    public static String waterOrginTypeKey = "tt_msdk_water_orgin_type";
    
    /**
     * Holds the instances that getAdapter returns, and getAdapterCache exposes this live map. A
     * ConcurrentHashMap rejects null keys, so a null adnName makes containsKey throw, and the
     * catch turns that into a null result.
     */
    private Map<String, PAGMAdapter> adapterCache = new ConcurrentHashMap<>();
    /**
     * Holds the instances that loadAdapter returns. It is kept apart from adapterCache, so an
     * adapter loaded here is a different object from the one getAdapter hands out for the same
     * name.
     */
    private Map<String, PAGMAdapter> classAdapterCache = new ConcurrentHashMap<>();
    
    /**
     * Created eagerly when the class loads, so every caller shares the same two caches.
     */
    private static final AdapterManager instance = new AdapterManager();
    
    public static AdapterManager getInstance() {
        return instance;
    }
    
    /**
     * The config class name is used only after Class.forName has found it. A blank, missing or
     * unfound name falls back to the built-in table. Exceptions from the final forName or
     * newInstance reach the caller, so a normal return is never null. A class that is not a
     * PAGMAdapter fails the cast with ClassCastException.
     */
    private PAGMAdapter createAdapter(String adnName)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        PAGMAdapter adapter = null;
        AdnConfig adnConfig = MediationConfigManager.getInstance().getSlotConfig(adnName);
        String className = "";
        boolean isLoaded = false;
        if (adnConfig != null) {
            try {
                String configClassName = adnConfig.getAdapterInfo().getClassName();
                if(!TextUtils.isEmpty(configClassName)) {
                    // Only ClassNotFoundException from this check is swallowed. For example, if
                    // the config names a class that is not on the classpath, isLoaded stays false
                    // and the table entry for adnName is used instead.
                    Class.forName(configClassName);
                    isLoaded = true;
                    className = configClassName;
                }
            } catch (ClassNotFoundException cne) {
                // ignore
            }
        }
        if (!isLoaded) {
            className = AdapterClassNames.getAdapterClassName(adnName);
        }
        Class<?> adapterClass = Class.forName(className);
        adapter = (PAGMAdapter) adapterClass.newInstance();
        return adapter;
    }
    
    /**
     * Shares the manager's monitor with getAdapter, so two threads cannot both miss the cache and
     * create two instances. Unlike getAdapter, a failure here is also reported to AdReporter with
     * code 49013. A name that fails is not cached, so each later call tries to create it again.
     */
    public synchronized PAGMAdapter loadAdapter(String adnName) {
        PAGMAdapter adapter = null;
        try {
            
            if (classAdapterCache.containsKey(adnName) && classAdapterCache.get(adnName) != null) {
                adapter = classAdapterCache.get(adnName);
            }

            if (adapter == null) {
                adapter = createAdapter(adnName);
                if (adapter != null) {
                    classAdapterCache.put(adnName, adapter);
                }
            }
            
        } catch (Throwable t) {
            AdLogger.debug("PAGMediationSDK", "Get adapter fail, errorMsg: " + t.getMessage());
            AdReporter.reportError(adnName, null, null, null,
                    new AdError2(49013, "Get adapter fail, errorMsg: " + t.getMessage()));
        }
        return adapter;
    }

    /**
     * Does the same lookup-or-create as loadAdapter, but on adapterCache. Failures are only logged
     * at debug level and return null, and the name is retried on the next call.
     */
    public synchronized PAGMAdapter getAdapter(String adnName) {
        PAGMAdapter adapter = null;
        try {
            if (adapterCache.containsKey(adnName) && adapterCache.get(adnName) != null) {
                adapter = adapterCache.get(adnName);
            }

            if (adapter == null) {
                adapter = createAdapter(adnName);
                if (adapter != null) {
                    adapterCache.put(adnName, adapter);
                }
            }

        } catch (Throwable t) {
            AdLogger.debug("PAGMediationSDK", "Get adapter fail, errorMsg: " + t.getMessage());
        }
        return adapter;
    }
    
    /**
     * Fails at once with code 10004 when the configured filter level is outside -1..1 (for example
     * 2). Otherwise it asks adItem's adapter for a token, passing a configuration built from
     * adItem and extParams. Errors raised in this method, such as a null adItem, go to
     * callback.onFailure with code 70003, and success is left to the adapter's own call on
     * callback.
     */
    public void getBiddingToken(Context context, AdItem adItem, Map<String, Object> extParams, PAGMRtbCallback callback) {
        try {
            int filterLevel = SdkConfigHolder.getInstance().getConfig().getFilterLevel();
            if (filterLevel < -1 || filterLevel > 1) {
                callback.onFailure(new PAGMErrorModel(10004, AdError2.messageForCode(10004)));
                return;
            }
            PAGMAdapter adnAdapter = getAdapter(adItem.getAdnName());
            if(adnAdapter != null) {
                adnAdapter.getBiddingToken(createRtbConfiguration(context, adnAdapter, adItem, extParams), callback);
            } else {
                callback.onFailure(new PAGMErrorModel(70003, "get adn adapter fail"));
            } 
        } catch (Throwable t) {
            callback.onFailure(new PAGMErrorModel(70003, "get bidding token crash: " + t.getMessage()));
        }
    }

    /**
     * Creates through getAdapter every listed adapter not yet cached, so one call can instantiate
     * every adapter class that is available. Names whose adapter cannot be created are left out of
     * the result, and a failed put is logged and skipped.
     */
    public JSONObject getSdkVersions() {
        JSONObject adnSdkVersions = new JSONObject();
        List<String> adnNames = AdapterClassNames.getAdnNames();
        for (String adnName : adnNames) {
            PAGMAdapter adnAdapter = AdapterManager.getInstance().getAdapter(adnName);
            if(adnAdapter != null) {
                try {
                    adnSdkVersions.put(adnName, adnAdapter.getSDKVersionInfo());
                } catch (Throwable t) {
                    AdLogger.error("PAGMAdapterManager", t.getMessage());
                }
            }
        }
        return adnSdkVersions;
    }

    /**
     * Returns the map itself, not a copy, so callers see, and can change, the getAdapter cache.
     */
    public Map<String, PAGMAdapter> getAdapterCache() {
        return adapterCache;
    }

    /**
     * Walks the same names as getSdkVersions but records adapter versions. Only JSONException is
     * caught, so any other exception from getAdapterVersion reaches the caller.
     */
    public JSONObject getAdapterVersions() {
        JSONObject adnSdkVersions = new JSONObject();
        List<String> adnNames = AdapterClassNames.getAdnNames();
        for (String adnName : adnNames) {
            PAGMAdapter adnAdapter = AdapterManager.getInstance().getAdapter(adnName);
            if(adnAdapter != null) {
                try {
                    adnSdkVersions.put(adnName, adnAdapter.getAdapterVersion());
                } catch (JSONException e) {
                }
            }
        }
        return adnSdkVersions;
    }
    
    @NonNull
    public JSONArray getBannerSizeInfo(AdSession adSession, Context context, AdItem adItem) {
        // The object is added to the array before any check, so every early return or swallowed
        // error yields [{}] rather than an empty array.
        JSONArray result = new JSONArray();

        JSONObject bannerSizeItemInfo = new JSONObject();
        result.put(bannerSizeItemInfo);
        try {
            if (adSession == null || context == null || adItem == null) {
                return result;
            }
            String adn = adItem.getAdnName();
            PAGMAdapter adapter = getAdapter(adn);
            if(adapter == null) {
                return result;
            }
            // Passing type 1 selects the buildBundle branch that lays the item's extra info over
            // the adn-level extra params from adapter config.
            Bundle extraInfo = buildBundle(1, adn, adItem.getExtraInfo(), null);
            PAGMBannerSize bannerSize = new PAGMBannerSize(adSession.getWidth(), adSession.getHeight());
            PAGMBannerSize sizeResult = PAGMBannerUtils.mappingSize(
                    extraInfo,
                    bannerSize,
                    adapter.supportBannerSizeCollection(context));
            // A null mapping means nothing in the adapter's supported collection matched. That is
            // recorded as -1 by -1, which is distinct from the empty object an early return
            // leaves.
            if(sizeResult != null) {
                bannerSizeItemInfo.put("width", sizeResult.getWidth());
                bannerSizeItemInfo.put("height", sizeResult.getHeight());
            } else {
                // 有广告位尺寸，但是在 adnSize 中找不到
                bannerSizeItemInfo.put("width", -1);
                bannerSizeItemInfo.put("height", -1);
            }
        } catch (Throwable tr) {
            // ignore
        }
        return result;
    }

    /**
     * The first bundle carries the item's slot data. The second carries the publisher's settings
     * for this adapter class plus the scenario.
     */
    private PAGMRtbConfiguration createRtbConfiguration(Context context, @NonNull PAGMAdapter adnAdapter, AdItem adItem, Map<String, Object> extParams) {
        return new PAGMRtbConfiguration(context, createRtbBundle(adItem, extParams), buildAdapterBundle(adnAdapter, extParams));
    }

    /**
     * toBundle turns every extra-info value into a string. adn_slot_id and ad_type are added
     * afterwards, so they overwrite any same-named keys from the extra info.
     */
    private Bundle createRtbBundle(AdItem adItem, Map<String, Object> extParams) {
       Bundle bundle = toBundle(adItem.getExtraInfo());
       bundle.putString("adn_slot_id", adItem.getAdnSlotId());
       bundle.putInt("ad_type", adItem.getAdType());
       return bundle;
    }
    
    /**
     * Returns the stored value only when it is an Integer. A null map, a missing key, or a value
     * of another type such as Long or String yields -1.
     */
    public static int getMuteStatus(Map<String, Object> extraInfo) {
        if(extraInfo != null && extraInfo.containsKey("key_mute_status")) {
            Object muteObj = extraInfo.get("key_mute_status");
            if(muteObj instanceof Integer) {
                return (int)muteObj;
            }
        }
        return -1;
    }

    /**
     * Looks for a nested Bundle keyed by the adapter's runtime class name and adds scenario to it.
     * A value of the wrong type under scenario or publisher_bundle throws ClassCastException,
     * which is caught and gives an empty Bundle. A missing scenario is stored as null.
     */
    public static Bundle buildAdapterBundle(@NonNull PAGMAdapter adnAdapter, Map<String, Object> extraInfo) {
        try {
            if (extraInfo != null) {
                String sdkScenario = (String) extraInfo.get("scenario");
                Bundle publisherBundle = (Bundle) extraInfo.get("publisher_bundle");
                Bundle finalBundle;
                if (publisherBundle != null) {
                    Bundle adnAdapterSetting = publisherBundle.getBundle(adnAdapter.getClass().getName());
                    finalBundle = (adnAdapterSetting != null) ? adnAdapterSetting : new Bundle();
                } else {
                    finalBundle = new Bundle();
                }
                finalBundle.putString("scenario", sdkScenario);
                return finalBundle;
            } else {
                return new Bundle();
            }
        } catch (Throwable e) {
            return new Bundle();
        }
    }
    
    /**
     * When adType is 1 and adapter config exists for adn, it starts from a copy of the config's
     * extra params and writes every key of adItemInfo over it, so item values win. For example,
     * config {a:1,b:2} with item {b:3} gives a=1 and b=3. In every other case adItemInfo is used
     * as it is.
     */
    public static Bundle buildBundle(int adType, String adn, JSONObject adItemInfo, Map<String, Object> extParams) {
        AdnExtraConfig adnExtraConfig = MediationConfigManager.getInstance().getAdapterConfig(adn);
        JSONObject extraParams;
        JSONObject outterParams = null;
        if (adnExtraConfig != null && adType == 1) {
            outterParams = adnExtraConfig.getExtraParams();
        }
        if (outterParams != null) {
            try {
                // Copying through toString means the overlay below writes into a new object, so
                // the config's own JSONObject is left unchanged.
                extraParams = new JSONObject(outterParams.toString());
            } catch (JSONException ignore) {
                // If the copy fails, the overlay is skipped and toBundle(null) later yields an
                // empty Bundle, so the item info is dropped as well.
                extraParams = null;
            }
            if (adItemInfo != null && extraParams != null) {
                for (Iterator<String> it = adItemInfo.keys(); it.hasNext(); ) {
                    try {
                        String key = it.next();
                        Object value = adItemInfo.opt(key);
                        extraParams.put(key, value);

                    } catch (JSONException ignore) {
                    }
                }
            }
        } else {
            extraParams = adItemInfo;
        }
        Bundle result = toBundle(extraParams);
        // String.valueOf turns an absent entry into the string "null", so these three keys are
        // always present once extParams is non-null.
        if(extParams != null) {
            Object link_id = extParams.get("mediation_link_id");
            result.putString("mediation_link_id", String.valueOf(link_id));

            Object req_id = extParams.get("mediation_req_id");
            result.putString("mediation_req_id", String.valueOf(req_id));

            Object prime_rit = extParams.get("mediation_prime_rit");
            result.putString("mediation_prime_rit", String.valueOf(prime_rit));

            // Both casts share one try. A missing or non-Integer sub type throws before the
            // waterfall id is read, so neither value is stored. A waterfall id held as an Integer
            // rather than a Long fails the (long) cast, but sub_ad_type has already been stored by
            // then.
            try {
                Object adSubType = extParams.get("tt_ad_sub_type");
                result.putInt("sub_ad_type", (int) adSubType);

                Object ecpmId = extParams.get("mediation_waterfall_id");
                result.putLong("mediation_waterfall_id", (long) ecpmId);
            } catch (Throwable t) {
            }

            Object waterfallVer = extParams.get("mediation_waterfall_version");
            result.putString("mediation_waterfall_version", String.valueOf(waterfallVer));

            Object bottomBiddingParams = extParams.get("mediation_bottom_bidding_params");
            if(bottomBiddingParams instanceof String) {
                result.putString("mediation_bottom_bidding_params", String.valueOf(bottomBiddingParams));
            }

            try {
                Object reqType = extParams.get("key_mediation_rit_req_type");
                if(reqType instanceof Integer) {
                    result.putInt("mediation_req_type", (int) reqType);
                }
            } catch (Exception e) {
            }
            
        }
        // Written last, so adn_name always equals the adn argument, even if the config or item
        // info carried the same key.
        result.putString("adn_name", adn);
        return result;
    }

    /**
     * Each value is read with getString, so numbers and nested objects are stored in their string
     * form. If an error occurs partway, the keys already copied are kept and the rest are dropped.
     */
    public static Bundle toBundle(JSONObject jsonObject) {
        Bundle result = new Bundle();
        if (jsonObject != null) {
            try {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.getString(key);
                    result.putString(key, value);
                }
            } catch (Throwable t) {
                //ignore
            }
        }
        return result;
    }
}
