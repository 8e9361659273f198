/*
 * Holds one stream request as plain public fields, set once by the constructor and never changed
 * afterwards. The body array and header map are kept as passed in, not copied, so a caller that
 * changes them later changes the request as well.
 */
package app.support;

import android.net.Uri;

import java.util.Map;

/** What to load of a stream: its URI, request method, body and headers, start and length. */
public final class LoadSpec {
    public final Uri uri;
    public final int httpMethod;
    public final byte[] httpBody;
    /**
     * A raw Map, so header names and values are not type-checked here.
     */
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final int flags;

    public LoadSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.flags = flags;
    }
}
