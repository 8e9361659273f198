/*
 * Read-only contract extending TypeDescriptor that exposes a type's declaration, parameter list
 * and supertypes, with no implementation.
 */
package app.support;

import java.util.Collection;
import java.util.List;

public interface TypeConstructor extends TypeDescriptor {
    DeclarationDescriptor getDeclarationDescriptor();

    BuiltIns getBuiltIns();

    List getParameters();

    Collection getSupertypes();

    boolean isDenotable();
}
