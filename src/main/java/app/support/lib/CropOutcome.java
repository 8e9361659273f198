/*
 * Holds either a result or a failure. The error constructor leaves bitmap null, and the result
 * constructor leaves error null.
 */
package app.support.lib;

import android.graphics.Bitmap;

/**
 * The end of a crop task: the bitmap and its sample size, or the error that stopped it.
 */
public final class CropOutcome {
    public final Bitmap bitmap;
    public final int sampleSize;
    public final Exception error;

    public CropOutcome(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
        this.error = null;
    }

    public CropOutcome(Exception error) {
        this.bitmap = null;
        // 1 means no downsampling, so a failure carries a neutral scale.
        this.sampleSize = 1;
        this.error = error;
    }
}
