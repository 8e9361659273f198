/*
 * An ImageView that keeps its registry and image source. show puts a bitmap into it, and like any
 * view call it must run on the main thread.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** An image view of a LINE FIVE ad layout that shows its image once the cache has loaded it. */
public final class ImageRequest extends ImageView {
    public final ListenerRegistry registry;
    public final ImageSource source;

    public ImageRequest(Context context, ListenerRegistry registry, ImageSource source) {
        super(context);
        this.registry = registry;
        this.source = source;
    }

    public void show(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
