/*
 * Callback interface; implementers receive each configuration update wrapped in a ConfigEvent.
 */
package app.support;

/** Told when the ad SDK's remote configuration changes. */
public interface ConfigListener {
    void onConfigUpdated(ConfigEvent event);
}
