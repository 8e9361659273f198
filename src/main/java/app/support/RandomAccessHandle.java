/*
 * Wraps an Okio FileHandle and forwards size, positioned reads and close to it. Each openSource
 * call gives a Source that starts at the given byte offset.
 */
package app.support;

import java.io.Closeable;
import java.io.IOException;

import okio.FileHandle;
import okio.Source;

/** A file opened for reading at any offset. */
public final class RandomAccessHandle implements Closeable {
    public final FileHandle handle;

    public RandomAccessHandle(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return this.handle.size();
    }

    /**
     * Example: offset 0 reads from the first byte, and offset 100 skips the first 100 bytes.
     */
    public Source openSource(long offset) throws IOException {
        return this.handle.source(offset);
    }

    @Override
    public void close() throws IOException {
        this.handle.close();
    }
}
