// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): an ad
// error with code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String getDomain() {
        return this.domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + this.code + ", Message: " + this.message + ", Domain: " + this.domain + " }";
    }
}
