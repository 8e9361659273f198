package app.support;

/**
 * The service a ServiceHolder caches.
 */
public interface CachedService {
}
