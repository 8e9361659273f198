/*
 * Type wrapper marking its delegate as never nullable. Attribute changes and delegate swaps
 * rebuild the wrapper around the changed delegate. substitutionResult decides whether a
 * replacement type needs the wrapper, only a non-null copy, or nothing at all.
 */
package app.support;

public final class DefinitelyNotNullType extends DelegatingType implements CustomTypeVariable {
    public final BasicType delegate;

    public DefinitelyNotNullType(BasicType delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final BasicType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(BasicType delegate) {
        return new DefinitelyNotNullType(delegate);
    }

    @Override
    public final boolean isTypeVariable() {
        return true;
    }

    @Override
    public final BasicType withNullability(boolean newNullability) {
        // Asking for nullable drops the wrapper and returns the delegate made nullable; asking for
        // not-null returns this wrapper unchanged.
        return newNullability ? this.delegate.withNullability(true) : this;
    }

    @Override
    public final BasicType replaceAttributes(TypeAttributeSet newAttributes) {
        return new DefinitelyNotNullType(this.delegate.replaceAttributes(newAttributes));
    }

    @Override
    public final ResolvedType replaceTypeAttributes(TypeAttributeSet newAttributes) {
        return new DefinitelyNotNullType(this.delegate.replaceAttributes(newAttributes));
    }

    @Override
    public final ResolvedType substitutionResult(ListElement replacement) {
        ResolvedType unwrapped = replacement.unwrap();
        // A replacement that is neither nullable nor able to hold null is already non-null, so it
        // is returned as is.
        if (!TypeChecks.isNullableType(unwrapped) && !TypeChecks.canContainNull(unwrapped)) {
            return unwrapped;
        }
        ResolvedType result;
        if (unwrapped instanceof BasicType) {
            BasicType basicType = (BasicType) unwrapped;
            BasicType notNullType = basicType.withNullability(false);
            result = notNullType;
            // Only an explicitly nullable type gets the wrapper; a type that merely can contain
            // null keeps just its non-null copy. For a nullable T?, the result is
            // DefinitelyNotNullType wrapping T with nullability false.
            if (TypeChecks.isNullableType(basicType)) {
                result = new DefinitelyNotNullType(notNullType);
            }
        } else {
            // A type that is neither basic nor ranged is not handled here and raises
            // IllegalStateException.
            if (!(unwrapped instanceof RangeType)) {
                throw new IllegalStateException(("Incorrect type: " + unwrapped).toString());
            }
            RangeType rangeType = (RangeType) unwrapped;
            // Each bound is made not-null separately before the flexible type is rebuilt.
            BasicType lowerBound = rangeType.lowerBound;
            BasicType notNullLower = lowerBound.withNullability(false);
            BasicType newLower = TypeChecks.isNullableType(lowerBound) ? new DefinitelyNotNullType(notNullLower) : notNullLower;
            BasicType upperBound = rangeType.upperBound;
            BasicType notNullUpper = upperBound.withNullability(false);
            // The rebuilt flexible type keeps the enhancement of the original replacement.
            result = AdViewLoader.withEnhancement(TypeFactory.flexibleType(newLower, TypeChecks.isNullableType(upperBound) ? new DefinitelyNotNullType(notNullUpper) : notNullUpper), AdViewLoader.enhancementOf(unwrapped));
        }
        return result;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }
}
