/*
 * A single method that copies size bytes, starting at index from, into a fresh array.
 */
package app.support;

/** Copies part of a byte array into a new one. */
public interface ByteArrayCopier {
    byte[] copyFrom(byte[] array, int from, int size);
}
