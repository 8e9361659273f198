// Stand-in for an internal class of Google's User Messaging Platform (not on Maven Central), under the name
// the code calls: the step run before a consent form is loaded; there is nothing to prepare in this build.
package com.google.android.gms.internal.consent_sdk;

public final class zzcs {
    public static void zza() {
    }
}
