package app.support;

/**
 * The descriptor a MessageReader reads typed values of (the same role as Descriptor).
 */
public interface CodedInput {
}
