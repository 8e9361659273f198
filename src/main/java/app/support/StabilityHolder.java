/*
 * Wraps a value for display. abiStability must be non-null but is not stored, and toString prints
 * the class name followed by the value.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class StabilityHolder implements StabilityMarker {
    public final WrappedValue value;

    public StabilityHolder(WrappedValue value, AbiStabilityLevel abiStability) {
        Intrinsics.checkNotNullParameter(abiStability, "abiStability");
        this.value = value;
    }

    @Override
    public final String toString() {
        return StabilityHolder.class.getSimpleName() + ": " + this.value;
    }
}
