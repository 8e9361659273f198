/*
 * Holds one screen's widget ad settings as a mutable bean compared by value over all five fields.
 * adSize is kept as the reference passed in, so equality and hashing of the whole object rest on
 * IKAdSizeDto's own equals and hashCode.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.Objects;

/**
 * The widget (banner/native) settings of one screen.
 */
public final class IKSdkProdWidgetDetailDto {
    private String screenName;
    private String adFormat;
    private IKAdSizeDto adSize;
    /**
     * These two flags are boxed, so null stays distinct from false; AdConfigCache.showBackupAd
     * skips the backup only when enableBackup is explicitly false, so a null there lets the backup
     * run.
     */
    private Boolean enable;
    private Boolean enableBackup;

    public IKSdkProdWidgetDetailDto() {
    }

    public IKSdkProdWidgetDetailDto(String screenName, String adFormat, IKAdSizeDto adSize, Boolean enable, Boolean enableBackup) {
        this.screenName = screenName;
        this.adFormat = adFormat;
        this.adSize = adSize;
        this.enable = enable;
        this.enableBackup = enableBackup;
    }

    public String getScreenName() {
        return this.screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getAdFormat() {
        return this.adFormat;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public IKAdSizeDto getAdSize() {
        return this.adSize;
    }

    public void setAdSize(IKAdSizeDto adSize) {
        this.adSize = adSize;
    }

    public Boolean getEnable() {
        return this.enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getEnableBackup() {
        return this.enableBackup;
    }

    public void setEnableBackup(Boolean enableBackup) {
        this.enableBackup = enableBackup;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for null and for any other type; Objects.equals lets two null fields
        // match.
        if (!(o instanceof IKSdkProdWidgetDetailDto)) {
            return false;
        }
        IKSdkProdWidgetDetailDto that = (IKSdkProdWidgetDetailDto) o;
        return Objects.equals(this.screenName, that.screenName) && Objects.equals(this.adFormat, that.adFormat) && Objects.equals(this.adSize, that.adSize) && Objects.equals(this.enable, that.enable) && Objects.equals(this.enableBackup, that.enableBackup);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, in the same order, so equal objects always
        // hash alike.
        return Objects.hash(screenName, adFormat, adSize, enable, enableBackup);
    }
}
