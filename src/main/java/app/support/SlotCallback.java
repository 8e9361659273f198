/*
 * Holds the slot that a queue's events concern and the kind number it was made with.
 */
package app.support;

/** A slot's listener of its queue's display and size events (kind 2). */
public final class SlotCallback {
    public final AdSlotHolder slot;
    public final int kind;

    public SlotCallback(AdSlotHolder slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }
}
