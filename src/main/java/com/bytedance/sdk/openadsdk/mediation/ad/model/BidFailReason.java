package com.bytedance.sdk.openadsdk.mediation.ad.model;

/**
 * Mutable status record with a code, message, progress, size, timeout, ad id, type and closable
 * flag; the setters return this so calls can be chained, as in new
 * BidFailReason().setCode(3).setMessage(msg).
 */
public class BidFailReason {

    // 状态码判断
    public boolean isIdle() {
        return code == 0;
    }
    public boolean isLoading() {
        return code == 1;
    }
    public boolean isReady() {
        return code == 2;
    }
    public boolean isFailed() {
        return code == 3;
    }
    public boolean isCanceled() {
        return code == 100;
    }

    private String type;

    /**
     * Width and height default to 0 and are stored without range checks.
     */
    private int width;
    public int getWidth() {
        return width;
    }
    public BidFailReason setWidth(int width) {
        this.width = width;
        return this;
    }

    private int height;
    public int getHeight() {
        return height;
    }
    public BidFailReason setHeight(int height) {
        this.height = height;
        return this;
    }

    private String message;
    public String getMessage() {
        return message;
    }

    private int code;
    public int getCode() {
        return code;
    }

    private int progress;
    public int getProgress() {
        return progress;
    }

    public BidFailReason setCode(int code) {
        this.code = code;
        return this;
    }

    public BidFailReason setMessage(String desc) {
        this.message = desc;
        return this;
    }

    public BidFailReason setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    private boolean closable;
    public BidFailReason setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    private String adId;
    public BidFailReason setAdId(String adId) {
        this.adId = adId;
        return this;
    }
    public String getAdId() {
        return adId;
    }

    private int timeout;
    public BidFailReason setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public BidFailReason setType(String adType) {
        this.type = adType;
        return this;
    }

    public String getType() {
        return type;
    }
}
