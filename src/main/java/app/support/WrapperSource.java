package app.support;

/**
 * What an AbstractWrapper wraps.
 */
public interface WrapperSource {
}
