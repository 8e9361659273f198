package app.support;

/**
 * Pairs a ServiceFactory with volatile slots for a cached service and state.
 */
public final class ServiceHolder {
    public final ServiceFactory block;
    public volatile CachedService cachedValue;
    public volatile ServiceState cachedState;

    public ServiceHolder(ServiceFactory block) {
        this.block = block;
    }
}
