/*
 * Gives a container's constructors, and the functions it has under one simple name.
 */
package app.support;

import java.util.Collection;

/** A class or package whose constructors and functions are looked up. */
public interface MemberContainer {
    Collection getConstructors();

    Collection getFunctions(SimpleName name);
}
