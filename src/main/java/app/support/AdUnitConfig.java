package app.support;

/** The configuration of the ad unit a request is for. */
public final class AdUnitConfig {
}
