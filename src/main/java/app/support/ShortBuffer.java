/*
 * Collects shorts in an array that grows on demand; build returns a copy cut to size.
 */
package app.support;

import java.util.Arrays;

public final class ShortBuffer extends ArrayBuilder {
    public short[] buffer;
    public int size;

    @Override
    public final Object build() {
        short[] copy = Arrays.copyOf(this.buffer, this.size);
        return copy;
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] current = this.buffer;
        if (current.length < i) {
            // Grows to the larger of double the length and the request: length 8 asked for 10
            // gives 16, asked for 20 gives 20.
            int newCapacity = current.length * 2;
            if (i >= newCapacity) {
                newCapacity = i;
            }
            short[] copy = Arrays.copyOf(current, newCapacity);
            this.buffer = copy;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
