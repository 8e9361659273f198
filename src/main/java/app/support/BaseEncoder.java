/*
 * Base encoder whose write methods all reject their value by default. A subclass overrides the
 * kinds it can write and supplies the serializer registry. The static helpers are Kotlin's null
 * checks for parameters and expression values.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the value encoders: a value kind that a subclass does not write is refused.
 */
public abstract class BaseEncoder {
    public abstract SerializerRegistry getRegistry();

    public void writeInt(int number) {
        throw unsupported(number);
    }

    public void writeString(String text) {
        throw unsupported(text);
    }

    public void writeByte(byte number) {
        throw unsupported(number);
    }

    public void writeLong(long number) {
        throw unsupported(number);
    }

    public void writeShort(short number) {
        throw unsupported(number);
    }

    private IllegalArgumentException unsupported(Object value) {
        // The message names the boxed class. For example, writeInt(5) on an encoder of class E
        // reads "Non-serializable class java.lang.Integer is not supported by class E encoder".
        return new IllegalArgumentException("Non-serializable " + value.getClass() + " is not supported by " + getClass() + " encoder");
    }

    public static void checkParameter(Object value, String name) {
        // Throws when value is null, naming the parameter; checkResult does the same for an
        // expression's value.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
