/*
 * Describes one type argument by its star flag, its type and its projection kind.
 */
package app.support;

/** An argument of a type. */
public interface TypeArgument {
    boolean isStarProjection();

    TypeRef getType();

    VarianceKind getProjectionKind();
}
