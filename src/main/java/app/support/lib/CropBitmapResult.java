/*
 * Immutable pair returned by the crop methods. Those methods always set sampleSize to 1 or more.
 */
package app.support.lib;

import android.graphics.Bitmap;

/**
 * A cropped bitmap and the sample size its source was decoded with.
 */
public final class CropBitmapResult {
    public final Bitmap bitmap;
    public final int sampleSize;

    public CropBitmapResult(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
    }
}
