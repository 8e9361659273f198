/*
 * Acts as a Glide target for a bitmap. When the load finishes, saveAndShare writes the bitmap to
 * the gallery through MediaStore and, when share is set, opens sharing through the loader. The
 * screen's action then runs, even when saving failed.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnoren.chatgpt_openai.base.util.CommonAction;

/**
 * Saves a loaded image to the gallery, shares it when share is set, then runs the screen's action.
 */
public final class ImageLoadListener extends CustomTarget<Bitmap> {
    public final boolean share;
    public final ImageShareLoader loader;
    public final CommonAction action;

    public ImageLoadListener(boolean share, ImageShareLoader loader, CommonAction action) {
        this.share = share;
        this.loader = loader;
        this.action = action;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        saveAndShare(this.loader, bitmap, this.share);
        if (this.action != null && this.action.getOnAction() != null) {
            this.action.getOnAction().invoke();
        }
    }

    /**
     * Nothing to release here, because the bitmap is not kept after onResourceReady.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    /** Saves the image to the gallery; shares it when asked. Null when it could not be saved. */
    static Uri saveAndShare(ImageShareLoader loader, Bitmap bitmap, boolean share) {
        // The title is image_ plus the current milliseconds. insertImage returns null on failure,
        // which returns here without sharing.
        String saved = MediaStore.Images.Media.insertImage(loader.context.getContentResolver(), bitmap, "image_" + System.currentTimeMillis(), null);
        if (saved == null) {
            return null;
        }
        Uri uri = Uri.parse(saved);
        if (share) {
            ImageShareLoader.shareImage(loader, loader.context, uri);
        }
        return uri;
    }
}
