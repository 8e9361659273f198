// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the ISO 4217 number of a currency given by its code.
package com.bytedance.sdk.openadsdk.mediation.util;

import android.text.TextUtils;

import java.util.Currency;
import java.util.Locale;

public final class CurrencyParser {
    /** The number of an unknown currency. */
    public static final int UNKNOWN = 0;

    private CurrencyParser() {
    }

    /** "usd" gives 840; an empty or unknown code gives UNKNOWN. */
    public static int parseCode(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return UNKNOWN;
        }
        try {
            return Currency.getInstance(currency.trim().toUpperCase(Locale.ROOT)).getNumericCode();
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }
}
