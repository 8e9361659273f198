/*
 * An abstract source of a module's built-in classes. Subclasses supply the module, the lookup by
 * full name and the default supertype.
 */
package app.support;

/** The built-in classes of a module. */
public abstract class BuiltInsBase {
    public abstract ModuleScope getBuiltInsModule();

    public abstract ClassDeclaration getBuiltInClassByFqName(QualifiedName fqName);

    /** The supertype of classes that declare none. */
    public abstract Object defaultSupertype();
}
