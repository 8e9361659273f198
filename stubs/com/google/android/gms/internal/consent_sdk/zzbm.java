// Stand-in for an internal class of Google's User Messaging Platform (not on Maven Central), under the name
// the code calls: what to do with a loaded consent form: show it in the activity, then tell the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class zzbm {
    public zzbm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    }
}
