/*
 * Carries a resolver context and its type parameter resolver, both final, plus a lazily computed
 * member set.
 */
package app.support;

/** Resolves the types of a reflection resolver context with its type parameters. */
public final class TypeResolver {
    /** The delegated properties of the resolver; 0 is its lazily read members. */
    public static final kotlin.reflect.KProperty[] delegatedProperties = new kotlin.reflect.KProperty[1];

    /** The members of the resolved element, computed when first read. */
    public kotlin.Lazy lazyMembers;
    public final Visitor context;
    public final TypeParamResolver typeParameterResolver;

    /**
     * Neither argument is checked here; lazyMembers stays null until something assigns it.
     */
    public TypeResolver(Visitor context, TypeParamResolver typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
