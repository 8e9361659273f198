/*
 * Wraps a list of loaded ads for for-each use. The list is held, not copied, so later changes to
 * it show through.
 */
package app.support;

import java.util.Iterator;
import java.util.List;

/** The ads a load gave, to display. */
public final class AdLoadData implements Iterable<Object> {
    private final List<Object> ads;

    public AdLoadData(List<Object> ads) {
        this.ads = ads;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.ads.iterator();
    }
}
