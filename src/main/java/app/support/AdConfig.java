package app.support;

/** An ad configuration: the SDK's hosts and ad unit (the ad adapters create empty ones). */
public class AdConfig {
    public DomainConfig domains;
    public AdUnit adUnit;

    public AdConfig() {
    }
}
