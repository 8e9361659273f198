/*
 * Keeps the container reader for one load together with the input and output it is wired to. Each
 * init replaces the input with a new reader over the source from the given position, for the given
 * length.
 */
package app.support;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** The container reader of a stream load and the input it reads, opened again at each retry. */
public final class ExtractorHolder {
    public ContainerReader extractor;
    public InputReader input;
    /** The input of a media period's extractor, dropped when the period is released. */
    public Object extractorInput;
    public StreamOwner output;

    public ExtractorHolder(ContainerReader extractor) {
        this.extractor = extractor;
    }

    public void init(ReadableSource source, Uri uri, Map<String, List<String>> responseHeaders, long position, long length, StreamOwner output) {
        this.input = new InputReader(source, position, length);
        this.output = output;
    }

    /** The input's byte position, or -1 before the first init. */
    public long getPosition() {
        return this.input != null ? this.input.position : -1L;
    }
}
