package app.support;

/**
 * The descriptor a MessageReader reads small typed values of (the same role as Descriptor).
 */
public interface PackedBuffer {
}
