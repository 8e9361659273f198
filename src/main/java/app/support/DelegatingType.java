/*
 * Base for types that forward the basic queries (constructor, attributes, arguments, member scope
 * and nullability) to a wrapped BasicType, so a subclass overrides only what it changes.
 */
package app.support;

import java.util.List;

/**
 * A type that answers from its delegate unless a subclass says otherwise.
 */
public abstract class DelegatingType extends BasicType {
    /**
     * Called on every forwarded query, so each query sees whatever delegate it returns at that
     * moment.
     */
    public abstract BasicType getDelegate();

    /**
     * Returns a type of the same kind built around the new delegate.
     */
    public abstract DelegatingType replaceDelegate(BasicType delegate);

    @Override
    public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public TypeAttributes getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }
}
