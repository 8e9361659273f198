// Stand-in for an internal class of Google's User Messaging Platform (not on Maven Central), under the name
// the code calls: the per-app holder of the consent information and the form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;

    private final zzj consentInformation = new zzj();
    private final zzbo formLoader = new zzbo();

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzj zzb() {
        return this.consentInformation;
    }

    public zzbo zzc() {
        return this.formLoader;
    }
}
