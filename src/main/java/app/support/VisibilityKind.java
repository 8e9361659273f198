/*
 * Passes name and public flag straight to Visibility and adds no members of its own.
 */
package app.support;

/**
 * A named Visibility (the base of UnknownValue).
 */
public abstract class VisibilityKind extends Visibility {
    public VisibilityKind(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
