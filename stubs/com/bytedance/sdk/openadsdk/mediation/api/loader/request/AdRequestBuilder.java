// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// what every publisher ad request builder sets.
package com.bytedance.sdk.openadsdk.mediation.api.loader.request;

import java.util.HashMap;
import java.util.Map;

public abstract class AdRequestBuilder {
    protected boolean autoPlay;
    protected boolean downloadConfirm;
    protected boolean displayClose;
    protected int legacyAdCount;
    protected String legacyTag;
    protected float aspectRatio;
    protected Map<String, String> localExtras;
    protected String version;
    protected final Map<String, Object> extras = new HashMap<>();
}
