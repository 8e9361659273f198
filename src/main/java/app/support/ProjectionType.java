/*
 * Lets a captured type's constructor hand back the projection it came from.
 */
package app.support;

/**
 * The constructor of a type captured from a type argument.
 */
public interface ProjectionType extends TypeConstructor {
    TypeProjection getProjection();
}
