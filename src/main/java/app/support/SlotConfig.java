/*
 * Carries the id string of the one ad slot it configures.
 */
package app.support;

/** The ad SDK's configuration of one slot. */
public final class SlotConfig {
    public final String slotId;

    public SlotConfig(String slotId) {
        this.slotId = slotId;
    }
}
