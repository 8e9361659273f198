/*
 * Describes a type argument by its star flag and its type.
 */
package app.support;

/**
 * A type argument: a type with a variance, or a star.
 */
public interface TypeProjection {
    boolean isStarProjection();

    ListElement getType();
}
