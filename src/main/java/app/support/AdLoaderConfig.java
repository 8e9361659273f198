/*
 * Immutable holder of one slot id.
 */
package app.support;

/** How an ad slot loads: its slot id. */
public final class AdLoaderConfig {
    public final String slotId;

    public AdLoaderConfig(String slotId) {
        this.slotId = slotId;
    }
}
