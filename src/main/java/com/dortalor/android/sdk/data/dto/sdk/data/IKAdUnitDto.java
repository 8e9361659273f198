/*
 * Describes one ad unit of an adapter by id, priority, label and an optional cache size, and
 * compares units by value.
 */
package com.dortalor.android.sdk.data.dto.sdk.data;

import java.util.Objects;

/**
 * One ad unit of a network adapter, with its load priority.
 */
public final class IKAdUnitDto {
    private String adUnitId;
    private Integer adPriority;
    private String label;
    /** How many ads of this unit the cache holds at most (null: one). */
    private Integer cacheSize;

    /**
     * Leaves every field null; the setters fill them in.
     */
    public IKAdUnitDto() {
    }

    /**
     * cacheSize is not taken here and stays null.
     */
    public IKAdUnitDto(String adUnitId, Integer adPriority, String label) {
        this.adUnitId = adUnitId;
        this.adPriority = adPriority;
        this.label = label;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public Integer getAdPriority() {
        return this.adPriority;
    }

    public void setAdPriority(Integer adPriority) {
        this.adPriority = adPriority;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getCacheSize() {
        return this.cacheSize;
    }

    public void setCacheSize(Integer cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IKAdUnitDto)) {
            return false;
        }
        IKAdUnitDto that = (IKAdUnitDto) o;
        // cacheSize is left out, so two units that differ only in cache size are equal and hash
        // the same, and a set of units keeps just one of them.
        return Objects.equals(this.adUnitId, that.adUnitId) && Objects.equals(this.adPriority, that.adPriority) && Objects.equals(this.label, that.label);
    }

    @Override
    public int hashCode() {
        // Mutable fields are hashed, so a unit changed after being put into a hash set or used as
        // a map key is lost there.
        return Objects.hash(adUnitId, adPriority, label);
    }
}
