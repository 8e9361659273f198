/*
 * An immutable triple of array, offset and limit, for code that reads the buffer's bytes directly.
 */
package app.support;

/** The backing array of a byte buffer, with the offset and limit the buffer uses of it. */
public final class ByteArraySlice {
    public final byte[] array;
    public final int offset;
    public final int limit;

    public ByteArraySlice(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
