/*
 * Lets override checking supply its own rule for matching two type constructors.
 */
package app.support;

/** Decides whether two type constructors are the same when overriding is checked. */
public interface TypeConstructorEquality {
    boolean areEqual(TypeConstructor c1, TypeConstructor c2);
}
