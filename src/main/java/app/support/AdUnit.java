package app.support;

/** One ad unit of the ad SDK's configuration. */
public interface AdUnit {
}
