/*
 * Base for types whose subclasses answer the constructor, attribute, nullability, argument and
 * scope queries, and rebuild themselves with new attributes.
 */
package app.support;

import java.util.List;

/**
 * A type in its resolved form: constructor, attributes, nullability, arguments and member scope.
 */
public abstract class ResolvedType extends ListElement {
    public abstract TypeConstructor getConstructor();

    public abstract TypeAttributes getAttributes();

    public abstract boolean isNullable();

    public abstract List getArguments();

    public abstract MemberScope getMemberScope();

    public abstract ResolvedType replaceTypeAttributes(TypeAttributeSet newAttributes);

    @Override
    public final ResolvedType unwrap() {
        // A resolved type is already unwrapped, so unwrap returns the type itself, and being
        // final, no subclass can change that.
        return this;
    }
}
