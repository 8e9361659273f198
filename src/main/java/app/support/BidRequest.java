/*
 * Immutable holder of the slot id that a bid request targets.
 */
package app.support;

/** A bid-based ad request for one slot. */
public final class BidRequest {
    public final String slotId;

    public BidRequest(String slotId) {
        this.slotId = slotId;
    }
}
