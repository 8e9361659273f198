/*
 * diskCacheStrategy wraps the RequestOptions returned by Glide in a new LoadOptions and returns
 * that as a BaseLoadOptions.
 */
package app.support;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Request options of an image load. */
public final class LoadOptions extends BaseLoadOptions {
    public LoadOptions() {
        // The no-argument form starts from Glide's default RequestOptions.
        this(new RequestOptions());
    }

    private LoadOptions(RequestOptions options) {
        super(options);
    }

    public BaseLoadOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return new LoadOptions(this.options.diskCacheStrategy(strategy));
    }
}
