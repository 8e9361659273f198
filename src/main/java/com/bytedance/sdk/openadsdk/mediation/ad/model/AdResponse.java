/*
 * Carries one ad response: a list of bid results, a single ad material, tracker creatives, a page
 * URL, request id, token and an optional named group of items. Group data is read through the
 * static AdGroup accessors, and the response-side methods check for a missing group first, so
 * callers get null or false instead of an exception.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.model;

import android.text.TextUtils;

import com.bytedance.JProtect;

import java.util.ArrayList;
import java.util.List;

@JProtect
public class AdResponse {

    private List<BidResult> ads;

    private String requestId;

    private List<AdCreative> trackers;

    private String pageUrl;

    private String token;

    private BidResult adMaterial;

    private AdGroup group;

    public List<BidResult> getAds() {
        return ads;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public List<AdCreative> getTrackers() {
        return trackers;
    }

    public void setAds(List<BidResult> ads) {
        this.ads = ads;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setTrackers(List<AdCreative> trackers) {
        this.trackers = trackers;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAdMaterial(BidResult adMaterial) {
        this.adMaterial = adMaterial;
    }

    public void setGroup(AdGroup group) {
        this.group = group;
    }

    /**
     * Returns null, not an empty list, when no group was set; with a group it returns the group's
     * current list, which is null if setItems(null) was called.
     */
    public List<AdItem> getGroupItems() {
        if (group == null) {
            return null;
        }
        return AdGroup.getItems(group);
    }

    /**
     * False for a missing group and for a null or empty name, since TextUtils.isEmpty treats both
     * as empty.
     */
    public boolean hasGroupName() {
        if (group == null) {
            return false;
        }
        return !TextUtils.isEmpty(AdGroup.getName(group));
    }

    public static class AdGroup {
        private String name;
        /**
         * Starts as an empty list, so a new group returns an empty list rather than null.
         */
        private List<AdItem> items = new ArrayList<>();

        public static String getName(AdGroup group) {
            return group.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setItems(List<AdItem> items) {
            this.items = items;
        }

        public static List getItems(AdGroup group) {
            return group.items;
        }
    }
}
