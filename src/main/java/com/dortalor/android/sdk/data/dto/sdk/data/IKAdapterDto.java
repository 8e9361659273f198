/*
 * Groups one network's ad units for a format with the network's show priority, on/off flags and
 * label. Adapters compare by value, and copy() returns one with a new unit list. The Boolean flags
 * are boxed, so each can be true, false or unset.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ad units one network serves for a format, and where that network stands among the others.
 */
public final class IKAdapterDto {
    private String adNetwork;
    private Integer showPriority;
    /**
     * Null means unset, not false; callers must choose a default before unboxing, since unboxing
     * null throws.
     */
    private Boolean enable;
    private Boolean enablePreload;
    private Boolean disableLoadAndShow;
    private String label;
    /**
     * Order matters: getSingle reads index 0, and equals compares the lists element by element in
     * order.
     */
    private List<IKAdUnitDto> adData;

    public IKAdapterDto() {
    }

    public IKAdapterDto(String adNetwork, Integer showPriority, Boolean enable, Boolean enablePreload, Boolean disableLoadAndShow, String label, List<IKAdUnitDto> adData) {
        this.adNetwork = adNetwork;
        this.showPriority = showPriority;
        this.enable = enable;
        this.enablePreload = enablePreload;
        this.disableLoadAndShow = disableLoadAndShow;
        this.label = label;
        this.adData = adData;
    }

    public String getAdNetwork() {
        return this.adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public Integer getShowPriority() {
        return this.showPriority;
    }

    public void setShowPriority(Integer showPriority) {
        this.showPriority = showPriority;
    }

    public Boolean getEnable() {
        return this.enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getEnablePreload() {
        return this.enablePreload;
    }

    public void setEnablePreload(Boolean enablePreload) {
        this.enablePreload = enablePreload;
    }

    public Boolean getDisableLoadAndShow() {
        return this.disableLoadAndShow;
    }

    public void setDisableLoadAndShow(Boolean disableLoadAndShow) {
        this.disableLoadAndShow = disableLoadAndShow;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<IKAdUnitDto> getAdData() {
        return this.adData;
    }

    public void setAdData(List<IKAdUnitDto> adData) {
        this.adData = adData;
    }

    /**
     * The adapter's first ad unit, which a single-unit config is judged by.
     */
    public IKAdUnitDto getSingle() {
        // Null for a missing or empty list, so callers must check before using the unit.
        return this.adData == null || this.adData.isEmpty() ? null : this.adData.get(0);
    }

    /**
     * Shallow copy: the list is new, so adding or removing units on the copy leaves the original
     * alone. Both lists still hold the same IKAdUnitDto objects, so a setter called on a unit
     * shows through both.
     */
    public IKAdapterDto copy() {
        return new IKAdapterDto(this.adNetwork, this.showPriority, this.enable, this.enablePreload,
                this.disableLoadAndShow, this.label, this.adData == null ? null : new ArrayList<>(this.adData));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IKAdapterDto)) {
            return false;
        }
        IKAdapterDto that = (IKAdapterDto) o;
        // Two adapters with the same units in a different order are not equal, since List.equals
        // follows order.
        return Objects.equals(this.adNetwork, that.adNetwork) && Objects.equals(this.showPriority, that.showPriority) && Objects.equals(this.enable, that.enable) && Objects.equals(this.enablePreload, that.enablePreload) && Objects.equals(this.disableLoadAndShow, that.disableLoadAndShow) && Objects.equals(this.label, that.label) && Objects.equals(this.adData, that.adData);
    }

    @Override
    public int hashCode() {
        // Every field feeds the hash, the unit list included, so changing any of them after the
        // adapter is put into a hash set or used as a map key hides it there.
        return Objects.hash(adNetwork, showPriority, enable, enablePreload, disableLoadAndShow, label, adData);
    }
}
