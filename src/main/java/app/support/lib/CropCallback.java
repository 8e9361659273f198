/*
 * Single callback through which an asynchronous crop hands back its CropResponseModel.
 */
package app.support.lib;

/**
 * Told the result of an asynchronous crop of a CropImageView.
 */
public interface CropCallback {
    void onCropped(CropResponseModel response);
}
