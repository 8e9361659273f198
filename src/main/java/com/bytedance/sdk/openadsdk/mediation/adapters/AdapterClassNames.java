/*
 * Maps short adn keys to fully qualified adapter class names so that adapters can be created by
 * reflection. getAdapterClassName resolves one key to a class name. getAdnNames supplies the fixed
 * list of keys that AdapterManager walks when it collects SDK and adapter versions. A static set
 * holding the same fourteen class names is filled once, when the class loads. The list, the lookup
 * chain and the set are three separate literals, and nothing derives one from another.
 */
package com.bytedance.sdk.openadsdk.mediation.adapters;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterClassNames {

    /**
     * Holds fourteen distinct class names. As a HashSet it keeps no insertion order and would
     * silently drop a repeated entry.
     */
    private static final Set<String> adapterClassNames = new HashSet<>();
    
    static {
        adapterClassNames.add("com.bytedance.sdk.openadsdk.adapter.PangleMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.unity.UnityMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.ironsource.IronSourceMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.bigo.BigoMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.gam.GoogleAdManagerMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.dtexchange.DTExchangeMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.chartboost.ChartboostMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.line.LineMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiMediationAdapter");
        adapterClassNames.add("com.bytedance.sdk.openadsdk.mediation.adapter.webeye.WebEyeMediationAdapter");
    }
    
    /**
     * Builds a new ArrayList on every call, so callers may change the result without affecting
     * later calls. This order is the order in which the version-collecting methods visit adapters.
     */
    public static List<String> getAdnNames() {
        List<String> result = new ArrayList<>();
        result.add("pangle");
        result.add("admob");
        result.add("unity");
        result.add("applovin");
        result.add("ironsource");
        result.add("mintegral");
        result.add("vungle");
        result.add("bigo");
        result.add("gam");
        result.add("dtexchange");
        result.add("chartboost");
        result.add("line");
        result.add("inmobi");
        result.add("webeye");
        return result;
    }
    
    /**
     * Each branch calls constant.equals(adnName), so a null key matches nothing and falls through
     * to the empty string instead of throwing. Matching is exact and case-sensitive, so a key that
     * differs only in letter case also gets the empty string.
     */
    public static String getAdapterClassName(String adnName) {
        String result;
        if ("pangle".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.adapter.PangleMediationAdapter";
        } else if ("unity".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.unity.UnityMediationAdapter";
        } else if ("admob".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobMediationAdapter";
        } else if ("applovin".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinMediationAdapter";
        } else if ("ironsource".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.ironsource.IronSourceMediationAdapter";
        } else if ("mintegral".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.mintegral.MintegralMediationAdapter";
        } else if ("vungle".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.vungle.VungleMediationAdapter";
        } else if ("bigo".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.bigo.BigoMediationAdapter";
        } else if ("gam".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.gam.GoogleAdManagerMediationAdapter";
        } else if ("dtexchange".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.dtexchange.DTExchangeMediationAdapter";
        } else if ("chartboost".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.chartboost.ChartboostMediationAdapter";
        } else if ("line".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.line.LineMediationAdapter";
        } else if ("inmobi".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.inmobi.InmobiMediationAdapter";
        } else if ("webeye".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.webeye.WebEyeMediationAdapter";
        } else if ("test".equals(adnName)) {
            result = "com.bytedance.sdk.openadsdk.mediation.adapter.test.TestMediationAdapter";
        } else {
            // An empty name makes Class.forName in AdapterManager.createAdapter throw
            // ClassNotFoundException, which loadAdapter and getAdapter catch and turn into a null
            // adapter.
            result = "";
        }
        return result;
    }
}
