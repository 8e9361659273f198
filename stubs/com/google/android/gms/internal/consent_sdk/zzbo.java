// Stand-in for an internal class of Google's User Messaging Platform (not on Maven Central), under the name
// the code calls: the consent form loader. There is no form in this build, so a load fails.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public final class zzbo {
    public void zzb(zzbm onLoaded, zzbn onFailed) {
        onFailed.listener.onConsentFormDismissed(new FormError(1, "No consent form in this build"));
    }
}
