/*
 * Glide model adapter that turns a String or URL into a model the wrapped loader accepts. Kind 0
 * converts a path or URI string to a Uri; any other kind wraps a URL in GlideUrl.
 */
package app.support;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.net.URL;

public final class UriModelLoader implements ModelResolver {
    public final int kind;
    public final ModelResolver loader;

    public UriModelLoader(ModelResolver loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Every model is accepted; a model of the wrong type makes the cast throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String path = (String) model;
                return true;
            default:
                URL url = (URL) model;
                return true;
        }
    }

    @Override
    public final LoadData build(Object model, int width, int height, Options options) {
        switch (this.kind) {
            case 0:
                String path = (String) model;
                // Null or empty gives no Uri and a leading slash gives a file Uri, e.g.
                // /sdcard/a.png; other text is parsed, and if it has no scheme, like images/a.png,
                // it is retried as a file.
                Uri uri = !TextUtils.isEmpty(path) ? path.charAt(0) == '/' ? Uri.fromFile(new File(path)) : Uri.parse(path) : null;
                if (uri != null) {
                    Uri u = uri;
                    if (u.getScheme() == null) {
                        Uri u2 = Uri.fromFile(new File(path));
                        uri = u2;
                    }
                }
                if (uri == null || !loader.canHandle(uri)) {
                    return null;
                }
                return loader.build(uri, width, height, options);
            default:
                URL url = (URL) model;
                GlideUrl wrappedUrl = new GlideUrl(url);
                return loader.build(wrappedUrl, width, height, options);
        }
    }
}
