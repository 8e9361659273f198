package app.support;

/**
 * Makes the service a ServiceHolder caches.
 */
public interface ServiceFactory {
}
