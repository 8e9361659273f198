// Stand-in for an internal class of Google's User Messaging Platform (not on Maven Central), under the name
// the code calls: what to do when the consent form fails to load: tell the listener.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class zzbn {
    final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbn(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }
}
