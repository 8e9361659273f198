/*
 * Looks up classes among a module's built-ins and builds invariant type arguments.
 */
package app.support;

/** Type helpers of the reflection support. */
public final class TypeHelpers {
    private TypeHelpers() {
    }

    /** The class with the id in the module; the missing-class stand-in when there is none. */
    public static ClassDeclaration findClass(ModuleScope module, ClassIdentifier classId, MissingClasses missing) {
        // Searches only the built-ins, by fully qualified name. When nothing matches, it returns a
        // lambda class declaration that yields a new, empty PlainType.
        ClassDeclaration found = module.builtIns.getBuiltInClassByFqName(classId.fqName);
        return found != null ? found : () -> new PlainType() {
        };
    }

    public static TypeArgumentValue invariant(ReflectedType type) {
        return new TypeArgumentValue(ProjectionVariance.INVARIANT, type);
    }
}
