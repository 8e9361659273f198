/*
 * Records a constructor reached through a type alias: the alias, the underlying class constructor
 * it calls, and its storage, annotations and source. It also sets the callable kind, which is kept
 * in an inherited field.
 */
package app.support;

/** A constructor called through a type alias, over the underlying class's constructor. */
public final class TypeAliasConstructor extends FunctionDescriptorBase {
    public static final Object Companion = new Object();

    public final StorageHandle storage;
    public final TypeAliasDeclaration typeAlias;
    public final ClassConstructor underlyingConstructor;
    public final TypeAliasConstructor original;
    public final AnnotationSet annotations;
    public final SourceElement source;

    public TypeAliasConstructor(StorageHandle storage, TypeAliasDeclaration typeAlias, ClassConstructor underlyingConstructor, TypeAliasConstructor original, AnnotationSet annotations, CallableKind kind, SourceElement source) {
        this.storage = storage;
        this.typeAlias = typeAlias;
        this.underlyingConstructor = underlyingConstructor;
        this.original = original;
        this.annotations = annotations;
        // kind is declared in FunctionDescriptorBase, so it is assigned here rather than passed to
        // a super constructor.
        this.kind = kind;
        this.source = source;
    }
}
