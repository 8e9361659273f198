/*
 * Wraps the Glide RequestOptions that an image load applies.
 */
package app.support;

import com.bumptech.glide.request.RequestOptions;

/** Options of an image load. */
public class BaseLoadOptions {
    public final RequestOptions options;

    public BaseLoadOptions(RequestOptions options) {
        this.options = options;
    }
}
