package app.support;

/**
 * Describes a serialized type (MessageReader.getDescriptor).
 */
public interface Descriptor {
}
