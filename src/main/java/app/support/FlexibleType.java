/*
 * Type bounded by a lower and an upper simple type. Its constructor, attributes, nullability,
 * arguments and member scope all come from the delegate that a subclass chooses. toString renders
 * the type through the shared debug renderer.
 */
package app.support;

import java.util.List;

public abstract class FlexibleType extends ResolvedType implements BoundedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        super();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * Picks the simple type that answers the forwarding queries below. Each of those methods calls
     * it afresh, so the answer follows whatever it returns at that moment.
     */
    public abstract SimpleType getDelegate();

    public abstract String renderText(TypeRenderer renderer, TypeRenderer options);

    @Override
    public final TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final TypeAttributes getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public String toString() {
        return TypeRenderer.DEBUG.renderType(this);
    }
}
