/*
 * Keeps only a serial name, and toString returns it unchanged, so printing a descriptor shows just
 * that name.
 */
package app.support;

/**
 * Describes a serialized type by its serial name.
 */
public final class ValueDescriptor implements Descriptor, CodedInput, PackedBuffer {
    public final String serialName;

    public ValueDescriptor(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public String toString() {
        return this.serialName;
    }
}
