/*
 * Names the supported ad networks, each paired with the lowercase string that configs store and
 * that getValue returns.
 */
package com.dortalor.android.sdk.data.dto;

/**
 * The ad networks the SDK loads from; the value is the name the configs use.
 */
public enum AdNetwork {
    AD_MOB("admob"),
    AD_MANAGER("admanager"),
    AD_MAX("max"),
    AD_PAG("pag");

    private final String value;

    AdNetwork(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
