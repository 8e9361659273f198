/*
 * Holds one creative's URL, numeric type, index, hash, title and id as a mutable record filled
 * through setters; the class offers no getters and does no work on the values.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.model;

import com.bytedance.JProtect;

@JProtect
public class AdCreative {

    /**
     * All six fields start as null or 0 until their setter runs, and no setter checks or trims its
     * input.
     */
    private String creativeUrl;
    private int creativeType;
    private int creativeIndex;
    private String creativeHash;
    private String creativeTitle;
    private String creativeId;

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setCreativeUrl(String creativeUrl) {
        this.creativeUrl = creativeUrl;
    }

    public void setCreativeType(int creativeType) {
        this.creativeType = creativeType;
    }

    public void setCreativeIndex(int creativeIndex) {
        this.creativeIndex = creativeIndex;
    }

    public void setCreativeHash(String creativeHash) {
        this.creativeHash = creativeHash;
    }

    public void setCreativeTitle(String creativeTitle) {
        this.creativeTitle = creativeTitle;
    }
}
