/*
 * Keeps three host strings, set to fixed defaults on construction and replaced from the domain
 * section of each config event it receives as a listener.
 */
package app.support;

public final class AdDomains implements ConfigListener {
    public final SdkContext config;
    public String adCheckHost;
    public String beaconHost;
    public String errorHost;

    public AdDomains(SdkContext config) {
        this.config = config;
        this.adCheckHost = "adchk.fivecdm.com";
        this.beaconHost = "bc2.fivecdm.com";
        this.errorHost = "er.fivecdm.com";
    }

    @Override
    public final void onConfigUpdated(ConfigEvent event) {
        // The payload must be an AdConfig or the cast throws; each null host falls back to its
        // default, so an update never leaves a host null.
        DomainConfig domains = ((AdConfig) event.payload).domains;
        String s = domains.adCheckHost;
        this.adCheckHost = s == null ? "adchk.fivecdm.com" : s;
        String s2 = domains.beaconHost;
        this.beaconHost = s2 == null ? "bc2.fivecdm.com" : s2;
        String s3 = domains.errorHost;
        this.errorHost = s3 == null ? "er.fivecdm.com" : s3;
    }
}
