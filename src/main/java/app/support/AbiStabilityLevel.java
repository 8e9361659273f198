package app.support;

/**
 * How stable the binary a StabilityHolder came from is.
 */
public interface AbiStabilityLevel {
}
