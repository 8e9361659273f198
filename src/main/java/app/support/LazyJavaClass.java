/*
 * An immutable bundle of the resolver context, the containing declaration, the raw javaClass
 * object and its ClassDeclaration; this class does no reading itself.
 */
package app.support;

/** A Java class read lazily in a resolver context. */
public final class LazyJavaClass {
    public final ResolverContext context;
    public final DeclarationContainer containingDeclaration;
    public final Object javaClass;
    public final ClassDeclaration declaration;

    public LazyJavaClass(ResolverContext context, DeclarationContainer containingDeclaration, Object javaClass, ClassDeclaration declaration) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.javaClass = javaClass;
        this.declaration = declaration;
    }

    public DeclarationContainer getContainingDeclaration() {
        return this.containingDeclaration;
    }
}
