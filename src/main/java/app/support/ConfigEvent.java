/*
 * Carries one configuration update to listeners; the untyped payload is fixed once built.
 */
package app.support;

/** A configuration update; payload is the new AdConfig. */
public final class ConfigEvent {
    public final Object payload;

    public ConfigEvent(Object payload) {
        this.payload = payload;
    }
}
