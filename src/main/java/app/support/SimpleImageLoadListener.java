/*
 * A Glide target for bitmaps. Once the image is ready, it passes the loader, the bitmap and the
 * share flag to ImageLoadListener.saveAndShare. Saving and sharing then happen in that call.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Saves a loaded image to the gallery, and shares it when share is set. */
public final class SimpleImageLoadListener extends CustomTarget<Bitmap> {
    public final boolean share;
    public final ImageShareLoader loader;

    public SimpleImageLoadListener(boolean share, ImageShareLoader loader) {
        this.share = share;
        this.loader = loader;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        ImageLoadListener.saveAndShare(this.loader, bitmap, this.share);
    }

    /**
     * Left empty: the bitmap is handed on at once, and no reference to it is kept here.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
