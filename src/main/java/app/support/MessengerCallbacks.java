/*
 * A shared map from key to subscriber that any thread can use; ConcurrentHashMap refuses null keys
 * and null values.
 */
package app.support;

import java.util.concurrent.ConcurrentHashMap;

/** The callbacks subscribed to messenger messages, by key. */
public final class MessengerCallbacks {
    public static final ConcurrentHashMap<String, Object> subscribers = new ConcurrentHashMap<>();

    private MessengerCallbacks() {
    }
}
