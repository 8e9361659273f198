/*
 * Reads two-byte big-endian unsigned values from a byte array and moves a cursor forward.
 */
package app.support;

/** Reads big-endian values from a byte array, from its start on. */
public final class ParsableBytes {
    public final byte[] data;
    public int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }

    public int readUnsignedShort() {
        // Masking with 0xff prevents sign extension: bytes 0x01 and 0xFF give 256 + 255 = 511, not
        // a negative value.
        int value = ((this.data[this.position] & 0xff) << 8) | (this.data[this.position + 1] & 0xff);
        this.position += 2;
        return value;
    }
}
