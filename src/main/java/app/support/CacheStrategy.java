/*
 * Names one Glide disk cache strategy so image loads can share it.
 */
package app.support;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Disk cache strategies of image loads. */
public final class CacheStrategy {
    /** Glide's automatic choice: remote data and decoded local images are kept. */
    public static final DiskCacheStrategy PREFERRED = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
