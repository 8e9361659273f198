/*
 * Wraps a Glide bitmap RequestBuilder. load and apply each return a new wrapper around the builder
 * that Glide hands back, and into starts the load.
 */
package app.support;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

/** A bitmap load of Glide, with its model and options. */
public final class ImageLoadRequest {
    public final RequestBuilder<Bitmap> builder;

    public ImageLoadRequest(RequestBuilder<Bitmap> builder) {
        this.builder = builder;
    }

    public ImageLoadRequest load(Object model) {
        return new ImageLoadRequest(this.builder.load(model));
    }

    public ImageLoadRequest apply(LoadOptions options) {
        return new ImageLoadRequest(this.builder.apply(options.options));
    }

    /** Loads into the target; Glide calls the target back on the main thread. */
    public void into(Target<Bitmap> target, Object listener, ImageLoadRequest options, Executor callbackExecutor) {
        // The target is attached to options.builder, so the caller must pass the wrapper that
        // holds the model and options to load.
        options.builder.into(target);
    }
}
