/*
 * Maps period uids to their positions in the window, in microseconds, and fills a period object
 * the caller passes in from that map.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

/** The periods a player can play, by uid. */
public class MediaTimeline {
    public final Map<Object, Long> periodPositions = new HashMap<>();

    public boolean isEmpty() {
        return this.periodPositions.isEmpty();
    }

    /** Fills period with the one of the uid. */
    public PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
        // A uid mapped to 5000 fills 5000; a uid missing from the map still fills the period, with
        // position 0. The same period object is changed and returned.
        Long position = this.periodPositions.get(uid);
        period.uid = uid;
        period.positionInWindowUs = position != null ? position : 0L;
        return period;
    }
}
