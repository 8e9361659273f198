/*
 * Holds one screen's reward settings as a mutable bean compared by value: two instances are equal
 * when screenName, adFormat and enable all match, with nulls matching nulls.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.Objects;

/**
 * The reward settings of one screen.
 */
public final class IKSdkProdRewardDetailDto {
    private String screenName;
    private String adFormat;
    private Boolean enable;

    public IKSdkProdRewardDetailDto() {
    }

    public IKSdkProdRewardDetailDto(String screenName, String adFormat, Boolean enable) {
        this.screenName = screenName;
        this.adFormat = adFormat;
        this.enable = enable;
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

    public Boolean getEnable() {
        return this.enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // because the class is final, no subclass can make the comparison asymmetric.
        if (!(o instanceof IKSdkProdRewardDetailDto)) {
            return false;
        }
        IKSdkProdRewardDetailDto that = (IKSdkProdRewardDetailDto) o;
        return Objects.equals(this.screenName, that.screenName) && Objects.equals(this.adFormat, that.adFormat) && Objects.equals(this.enable, that.enable);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash alike; changing
        // a field after the object is stored as a hash set entry or map key changes its hash.
        return Objects.hash(screenName, adFormat, enable);
    }
}
