/*
 * Receives a load result and shows it in the request's view only when it is a Bitmap. Any other
 * value, null included, leaves the view unchanged.
 */
package app.support;

import android.graphics.Bitmap;

/** Shows a loaded image in its request's view (kind 0); a failure leaves the view empty. */
public final class ImageCallback implements ResultCallback {
    public final ImageRequest request;
    public final int kind;

    public ImageCallback(ImageRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (result instanceof Bitmap) {
            this.request.show((Bitmap) result);
        }
    }
}
