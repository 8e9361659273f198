// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central), under the
// renamed name the code uses: the privacy settings. No data is gathered in this build, so they are only kept.
package app.support.lib;

public final class PrivacySettings {
    private static volatile Boolean gdprConsent;
    private static volatile Boolean ccpaConsent;
    private static volatile Boolean coppaChild;

    private PrivacySettings() {
    }

    /**
     * messageVersion is dropped here; the Vungle SDK keeps it with the consent.
     */
    public static void setGDPRStatus(boolean consent, String messageVersion) {
        gdprConsent = consent;
    }

    public static void setCCPAStatus(boolean consent) {
        ccpaConsent = consent;
    }

    public static void setCOPPAStatus(boolean child) {
        coppaChild = child;
    }
}
