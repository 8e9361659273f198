/*
 * Static wrappers that cast an untyped argument to LocaleManager and then get or set its
 * application locale list. An argument of any other type throws ClassCastException.
 */
package app.support;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocaleCompat {
    public static LocaleList getApplicationLocales2(Object obj) {
        return ((LocaleManager) obj).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object obj, LocaleList localeList) {
        ((LocaleManager) obj).setApplicationLocales(localeList);
    }
}
