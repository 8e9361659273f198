// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not on Maven
// Central): the consent form (this build has none to show).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
