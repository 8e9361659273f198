/*
 * Holds a module and a container provider. The fixed simple name and class id of kotlin.Cloneable
 * are shared by all instances.
 */
package app.support;

/** Makes the synthetic built-in interface of a module. */
public final class BuiltInInterfaceFactory {
    public static final Object Companion = new Object();
    /**
     * The simple name must match the last part of the id's qualified name.
     */
    public static final SimpleName INTERFACE_NAME = SimpleName.identifier("Cloneable");
    public static final ClassIdentifier INTERFACE_ID = new ClassIdentifier(new QualifiedName("kotlin.Cloneable"));

    public final ModuleFunction containerProvider;
    public final ModuleScope module;

    public BuiltInInterfaceFactory(ModuleFunction containerProvider, ModuleScope module) {
        this.containerProvider = containerProvider;
        this.module = module;
    }
}
