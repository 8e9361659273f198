/*
 * Pairs a slot id with a UUID made once per object, so two requests for one slot differ.
 */
package app.support.lib;

import java.util.UUID;

/** One load request of a FIVE ad, with its own id. */
public final class FiveAdRequest {
    public final String slotId;
    public final String requestId = UUID.randomUUID().toString();

    public FiveAdRequest(String slotId) {
        this.slotId = slotId;
    }
}
