/*
 * Describes a type alias through abstract accessors for its source, underlying class, expanded
 * type and type parameters, plus a mutable visibility field.
 */
package app.support;

import java.util.List;

/** A type alias: what it expands to, its type parameters, source and visibility. */
public abstract class TypeAliasDeclaration {
    public Object visibility;

    public abstract SourceElement getSource();

    public abstract ClassDeclaration getUnderlyingClass();

    public abstract Object getExpandedType();

    public abstract List getTypeParameters();
}
