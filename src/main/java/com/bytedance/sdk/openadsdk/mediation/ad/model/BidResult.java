/*
 * Plain mutable holder for one ad's display material: title, description, action text, label and
 * subtitle, image, cover, video, landing and click URLs, duration, index and a playable flag.
 * Every field starts as null, 0 or false and changes only through its setter. extra has a getter
 * but no setter in this class.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.model;

import com.bytedance.JProtect;

@JProtect
public class BidResult {

    private String coverUrl;
    private String videoUrl;

    private String landingUrl;

    /**
     * Duration is stored as given, with no unit or range enforced here.
     */
    private int duration;
    private String actionText;
    private String title;
    private String description;
    private String imageUrl;

    /**
     * Index and label are stored without checks, and duplicates across results are not detected
     * here.
     */
    private int index;
    private String label;

    private boolean playable;

    private String clickUrl;
    private String subtitle;

    /**
     * Typed as Object, so callers of getExtra must cast it to the type they expect.
     */
    private Object extra;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public int getDuration() {
        return duration;
    }

    public int getIndex() {
        return index;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public Object getExtra() {
        return extra;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPlayable(boolean playable) {
        this.playable = playable;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Reads back the flag set by setPlayable, false until it is set.
     */
    public boolean isPlayable() {
        return playable;
    }

    public String getClickUrl() {
        return clickUrl;
    }

}
