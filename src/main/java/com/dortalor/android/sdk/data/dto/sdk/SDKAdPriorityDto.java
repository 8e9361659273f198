/*
 * Holds a network name with two nullable priorities and compares by value, so equal entries
 * collapse into one in sets and as map keys.
 */
package com.dortalor.android.sdk.data.dto.sdk;

import java.util.Objects;

/**
 * Where one ad unit of a network stands in the show order.
 */
public final class SDKAdPriorityDto {
    private String adNetwork;
    /**
     * Boxed, so an unset priority stays null rather than 0.
     */
    private Integer adPriority;
    private Integer showPriority;

    public SDKAdPriorityDto() {
    }

    public SDKAdPriorityDto(String adNetwork, Integer adPriority, Integer showPriority) {
        this.adNetwork = adNetwork;
        this.adPriority = adPriority;
        this.showPriority = showPriority;
    }

    public String getAdNetwork() {
        return this.adNetwork;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public Integer getAdPriority() {
        return this.adPriority;
    }

    public void setAdPriority(Integer adPriority) {
        this.adPriority = adPriority;
    }

    public Integer getShowPriority() {
        return this.showPriority;
    }

    public void setShowPriority(Integer showPriority) {
        this.showPriority = showPriority;
    }

    @Override
    public boolean equals(Object o) {
        // Because the class is final, instanceof is the only type test needed here; a null
        // argument also fails it.
        if (!(o instanceof SDKAdPriorityDto)) {
            return false;
        }
        SDKAdPriorityDto that = (SDKAdPriorityDto) o;
        return Objects.equals(this.adNetwork, that.adNetwork) && Objects.equals(this.adPriority, that.adPriority) && Objects.equals(this.showPriority, that.showPriority);
    }

    @Override
    public int hashCode() {
        // All fields are mutable and hashed, so changing one after the object has gone into a
        // HashSet or become a HashMap key makes it unfindable there.
        return Objects.hash(adNetwork, adPriority, showPriority);
    }
}
