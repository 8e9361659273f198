package app.support;

/** Tracks the ad requests of an owner. */
public interface AdTracker {
}
