/*
 * Declares typed reads that each take a source and an int. Byte, char, double, short and bytes
 * reads take a PackedBuffer, and the rest take a CodedInput. The interface also declares a
 * descriptor getter, a serialized-size method and mergeFrom. The two message reads also take a
 * ValueStrategy and an object.
 */
package app.support;

public interface MessageReader {
    byte readByte(PackedBuffer packedBuffer, int i);

    boolean readBoolean(CodedInput codedInput, int i);

    ElementReader readBytes(PackedBuffer packedBuffer, int i);

    char readChar(PackedBuffer packedBuffer, int i);

    double readDouble(PackedBuffer packedBuffer, int i);

    float readFloat(CodedInput codedInput, int i);

    Descriptor getDescriptor();

    int getSerializedSize(CodedInput codedInput);

    int readInt(CodedInput codedInput, int i);

    long readLong(CodedInput codedInput, int i);

    Object readMessage(CodedInput codedInput, int i, ValueStrategy valueStrategy, Object obj);

    Object readMessageField(CodedInput codedInput, int i, ValueStrategy valueStrategy, Object obj);

    short readShort(PackedBuffer packedBuffer, int i);

    String readString(CodedInput codedInput, int i);

    void mergeFrom(CodedInput codedInput);
}
