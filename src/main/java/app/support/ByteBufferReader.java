/*
 * A cursor over a byte array. reset installs new data and a new limit, and every read moves
 * position past what it consumed.
 */
package app.support;

import java.nio.charset.Charset;

/** Reads a byte array from position up to limit: lines, strings and whitespace. */
public final class ByteBufferReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /**
     * Position restarts at 0, which also lets readLine look for a byte order mark again.
     */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public String readString(int length, Charset charset) {
        // length counts bytes, not characters, so 6 UTF-8 bytes may decode to just 2 characters.
        String value = new String(this.data, this.position, length, charset);
        this.position += length;
        return value;
    }

    /**
     * The next line without its terminator ("\n", "\r" or "\r\n"); null at the limit. A UTF-8
     * byte order mark at the start is skipped.
     */
    public String readLine(Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        if (this.position == 0 && bytesLeft() >= 3 && (this.data[0] & 0xff) == 0xEF && (this.data[1] & 0xff) == 0xBB && (this.data[2] & 0xff) == 0xBF) {
            this.position = 3;
        }
        int end = this.position;
        // Scans to the first CR or LF, or to limit. A last line with no terminator is still
        // returned.
        while (end < this.limit && this.data[end] != '\n' && this.data[end] != '\r') {
            end++;
        }
        String line = new String(this.data, this.position, end - this.position, charset);
        this.position = end;
        // CR then LF counts as one terminator. LF then CR counts as two, so an empty line comes
        // next.
        if (this.position < this.limit && this.data[this.position] == '\r') {
            this.position++;
        }
        if (this.position < this.limit && this.data[this.position] == '\n') {
            this.position++;
        }
        return line;
    }
}
