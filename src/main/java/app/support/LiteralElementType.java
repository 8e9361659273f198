/*
 * One shared ValueDescriptor, built once with the JsonLiteral serial name; the class cannot be
 * instantiated.
 */
package app.support;

/**
 * The type of LiteralElement values.
 */
public final class LiteralElementType {
    public static final ValueDescriptor descriptor = new ValueDescriptor("kotlinx.serialization.json.JsonLiteral");

    private LiteralElementType() {
    }
}
