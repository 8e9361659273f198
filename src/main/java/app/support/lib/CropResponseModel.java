/*
 * Value handed to CropCallback. The constructor stores the given cropPoints array itself, so later
 * writes to that array show through here.
 */
package app.support.lib;

import android.graphics.Bitmap;

/**
 * What a crop gives its callback: the cropped bitmap (null when the crop failed) and the crop
 * window's corners in the image (x, y pairs).
 */
public final class CropResponseModel {
    public final Bitmap bitmap;
    public final float[] cropPoints;

    public CropResponseModel(Bitmap bitmap, float[] cropPoints) {
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
    }
}
