/*
 * Immutable value key made of a label plus compact and right-to-left flags, with equality and
 * hashing over all three fields.
 */
package app.support;

import android.text.TextUtils;

public final class StyleKey {
    public final String label;
    public final boolean compact;
    public final boolean rtl;

    public StyleKey(String label, boolean compact, boolean rtl) {
        this.label = label;
        this.compact = compact;
        this.rtl = rtl;
    }

    @Override
    public final boolean equals(Object obj) {
        StyleKey styleKey;
        if (this == obj) {
            return true;
        }
        // An exact class match keeps equals symmetric. TextUtils.equals below treats two null
        // labels as equal.
        if (obj != null && obj.getClass() == StyleKey.class) {
            styleKey = (StyleKey) obj;
        } else {
            return false;
        }
        return TextUtils.equals(this.label, styleKey.label) && this.compact == styleKey.compact && this.rtl == styleKey.rtl;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, folded in with
        // the usual multiplier of 31.
        return (HashCodes.combine(31, 31, this.label) + (this.compact ? 1231 : 1237)) * 31 + (this.rtl ? 1231 : 1237);
    }
}
