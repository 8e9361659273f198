/*
 * A shared slot for one reusable byte array; AtomicReference lets threads take and return it
 * without a lock.
 */
package app.support;

import java.util.concurrent.atomic.AtomicReference;

/** Byte buffer helpers; bufferRef keeps a temporary array for reuse. */
public final class ByteBufferUtils {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBufferUtils() {
    }
}
