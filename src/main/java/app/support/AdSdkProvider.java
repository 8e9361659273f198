/*
 * A lazy singleton: the first get creates the AdSdk, and synchronization keeps concurrent first
 * calls from creating two.
 */
package app.support;

/** The one ad SDK of the app, made when first asked for. */
public final class AdSdkProvider {
    private static AdSdk sdk;

    private AdSdkProvider() {
    }

    public static synchronized AdSdk get() {
        if (sdk == null) {
            sdk = new AdSdk();
        }
        return sdk;
    }
}
