/*
 * Interface for binding a SeekMap, opening a TrackOutput by index and type, and finishing. It also
 * holds one shared Pools.SimplePool sized 16.
 */
package app.support;

import androidx.core.util.Pools;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

public interface ViewportController {
    public static final Pools.SimplePool sharedPool = new Pools.SimplePool(16);

    void bind(SeekMap viewportItem);

    void finish();

    TrackOutput openTrack(int index, int type);
}
