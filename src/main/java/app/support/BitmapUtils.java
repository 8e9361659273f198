/*
 * Renders a drawable resource into a bitmap through AndroidX's toBitmap.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

/**
 * Bitmaps of drawable resources.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The drawable resId drawn at its own size (1 x 1 when it has none). */
    public static Bitmap fromDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // A drawable without an intrinsic size reports a value below 1, which is raised to 1 pixel
        // per side because a bitmap needs a positive size. A null config leaves the choice to
        // toBitmap.
        return DrawableKt.toBitmap(drawable, Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), null);
    }
}
