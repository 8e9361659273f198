/*
 * Type substitution that replaces only ProjectionType constructors with their projection, widening
 * a star projection to an out-variance projection of its type.
 */
package app.support;

public final class ProjectionSubstitutor extends TypeSubstitution {
    @Override
    public final TypeProjection getReplacement(TypeConstructor key) {
        ProjectionType projectionType = key instanceof ProjectionType ? (ProjectionType) key : null;
        if (projectionType == null) {
            return null;
        }
        return projectionType.getProjection().isStarProjection() ? new TypeProjectionImpl(projectionType.getProjection().getType(), TypeVariance.OUT_VARIANCE) : projectionType.getProjection();
    }
}
