/*
 * Holds a fixed element type and variance for one type argument, answering getType with that
 * element and reporting that it is never a star projection.
 */
package app.support;

/**
 * A type argument with an explicit type and variance (never a star).
 */
public final class TypeProjectionImpl implements TypeProjection {
    public final ListElement type;
    public final TypeVariance variance;

    public TypeProjectionImpl(ListElement type, TypeVariance variance) {
        this.type = type;
        this.variance = variance;
    }

    @Override
    public boolean isStarProjection() {
        // Constant, because this class always carries an explicit element type.
        return false;
    }

    @Override
    public ListElement getType() {
        return this.type;
    }
}
