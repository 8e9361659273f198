/*
 * An immutable primitive backed by text; content() returns it unchanged, so 42 and "42" share the
 * content 42 and differ only in isString.
 */
package app.support;

/**
 * A primitive written as text: isString tells a quoted string from an unquoted literal, and
 * coerceToInlineType is the inline type it was written for (null for none).
 */
public final class LiteralValue extends PrimitiveElement {
    public final String content;
    public final boolean isString;
    public final ValueDescriptor coerceToInlineType;

    public LiteralValue(String content, boolean isString, ValueDescriptor coerceToInlineType) {
        this.content = content;
        this.isString = isString;
        this.coerceToInlineType = coerceToInlineType;
    }

    @Override
    public String content() {
        return this.content;
    }
}
