/*
 * Returns the same shared ArrayElementType.descriptor on every invoke; the stored kind does not
 * change the result.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/** The descriptor of JSON arrays (kind 0, its only kind). */
public final class ElementSupplier implements Function0 {
    public final int kind;

    public ElementSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ArrayElementType.descriptor;
    }
}
