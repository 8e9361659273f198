/*
 * Visibility kind with a shared UNKNOWN constant that is named unknown and marked not public.
 */
package app.support;

public final class UnknownValue extends VisibilityKind {
    public static final UnknownValue UNKNOWN = new UnknownValue("unknown", false);

    public UnknownValue(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
