package app.support;

/**
 * A source element that knows the stability of the binary it came from (StabilityHolder).
 */
public interface StabilityMarker {
}
