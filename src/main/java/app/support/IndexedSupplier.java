/*
 * Returns a JSON element descriptor chosen by an index fixed at construction, so each instance
 * always returns the same descriptor.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/**
 * The descriptor of a JSON element kind, by index: 26 primitive, 27 null, 28 literal, any other
 * the object descriptor (as {@link SwitchSupplier} gives them).
 */
public final class IndexedSupplier implements Function0 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 26:
                return PrimitiveElementType.descriptor;
            case 27:
                return NullElementType.descriptor;
            case 28:
                return LiteralElementType.descriptor;
            // Every index other than 26, 27 and 28, such as 5, falls through to the object
            // descriptor.
            default:
                return ObjectElementType.descriptor;
        }
    }
}
