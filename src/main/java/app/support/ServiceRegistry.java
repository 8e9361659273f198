/*
 * One shared instance, whose cached thread pool reuses idle threads and creates new ones as
 * needed.
 */
package app.support;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The shared background executor of the services. */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final Executor executor = Executors.newCachedThreadPool();
}
