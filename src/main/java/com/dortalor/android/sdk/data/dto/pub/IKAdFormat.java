/*
 * Lists the ad formats, each paired with the lowercase string used in configs. The banner and
 * native variants are separate constants, so each config name matches exactly one constant through
 * getValue.
 */
package com.dortalor.android.sdk.data.dto.pub;

/**
 * The ad formats the SDK shows; the value is the name the configs use.
 */
public enum IKAdFormat {
    BANNER("banner"),
    BANNER_INLINE("banner_inline"),
    BANNER_COLLAPSE("banner_collapse"),
    BANNER_COLLAPSE_C1("banner_collapse_c1"),
    BANNER_COLLAPSE_C2("banner_collapse_c2"),
    MREC("mrec"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    NATIVE_FULL("native_full"),
    INTER("inter"),
    REWARD("reward"),
    REWARD_INTER("reward_inter");

    private final String value;

    IKAdFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
