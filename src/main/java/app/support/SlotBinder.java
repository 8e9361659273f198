/*
 * Pairs an ad slot holder with its host container and records in bound whether bind() was called;
 * nothing here sets it back to false.
 */
package app.support;

/** Binds a slot to its host queue (a stand-in of the ad SDK's part: binding marks it bound). */
public final class SlotBinder {
    public final AdSlotHolder slot;
    public final HostContainer host;
    public boolean bound;

    public SlotBinder(AdSlotHolder slot, HostContainer host) {
        this.slot = slot;
        this.host = host;
    }

    public void bind() {
        this.bound = true;
    }
}
