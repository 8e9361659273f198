/*
 * Carries the composition and ancillary page ids of one subtitle service as two immutable ints,
 * set once at construction.
 */
package app.support;

/** The pages a DVB subtitle service reads: its composition page and its ancillary page. */
public final class SubtitleService {
    public final int compositionPageId;
    public final int ancillaryPageId;

    public SubtitleService(int compositionPageId, int ancillaryPageId) {
        this.compositionPageId = compositionPageId;
        this.ancillaryPageId = ancillaryPageId;
    }
}
