/*
 * Read-only view of a slot: its id and its current state.
 */
package app.support;

/** An ad slot of the LINE FIVE ad SDK: its id and whether its ad is loaded. */
public interface AdSlot {
    String getSlotId();

    SlotState getState();
}
