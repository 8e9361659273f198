package app.support;

/** Resolves the types of a reflection resolver context with its type parameters. */
public final class TypeResolver {
    public final Visitor context;
    public final TypeParamResolver typeParameterResolver;

    public TypeResolver(Visitor context, TypeParamResolver typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
