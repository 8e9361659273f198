/*
 * Represents a type that ranges between two bound types. Every query other than the bounds
 * themselves is answered by the lower bound, and replacing attributes rebuilds both bounds and
 * joins them again through TypeFactory.flexibleType.
 */
package app.support;

import java.util.List;

/**
 * A flexible type from lowerBound to upperBound; everything but its bounds comes from the lower
 * bound.
 */
public final class RangeType extends ResolvedType {
    public final BasicType lowerBound;
    public final BasicType upperBound;

    public RangeType(BasicType lowerBound, BasicType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public TypeConstructor getConstructor() {
        return this.lowerBound.getConstructor();
    }

    @Override
    public TypeAttributes getAttributes() {
        return this.lowerBound.getAttributes();
    }

    @Override
    public boolean isNullable() {
        // Example: a lower bound that is not nullable makes this type report not nullable, even
        // when the upper bound is nullable.
        return this.lowerBound.isNullable();
    }

    @Override
    public List getArguments() {
        return this.lowerBound.getArguments();
    }

    @Override
    public MemberScope getMemberScope() {
        return this.lowerBound.getMemberScope();
    }

    @Override
    public ResolvedType replaceTypeAttributes(TypeAttributeSet newAttributes) {
        // Both bounds get the same attribute set, and the factory decides which type results.
        return TypeFactory.flexibleType(this.lowerBound.replaceAttributes(newAttributes), this.upperBound.replaceAttributes(newAttributes));
    }
}
