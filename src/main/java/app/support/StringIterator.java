/*
 * Yields the string's UTF-16 chars one by one, so a surrogate pair comes back as two chars.
 * Reading past the end throws NoSuchElementException.
 */
package app.support;

import java.util.NoSuchElementException;
import kotlin.collections.CharIterator;

/**
 * Iterates the chars of a string.
 */
public final class StringIterator extends CharIterator {
    private final String text;
    private int index;

    public StringIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.text.length();
    }

    @Override
    public char nextChar() {
        if (!hasNext()) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        // The index moves on only after a successful read, so it is never more than the length.
        return this.text.charAt(this.index++);
    }
}
