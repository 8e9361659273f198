package app.support;

/**
 * The state a ServiceHolder caches beside its service.
 */
public interface ServiceState {
}
