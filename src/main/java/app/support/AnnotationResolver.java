/*
 * Holds one Mapper, fixed at construction, whose resolve turns a TypeResolver and a MemberMatch
 * into a ResolvedAnnotation or null.
 */
package app.support;

/** Resolves the annotations of members through its mapper. */
public final class AnnotationResolver {
    public final Mapper mapper;

    public AnnotationResolver(Mapper mapper) {
        this.mapper = mapper;
    }

    /** Maps one member's annotation; null when it maps to none. */
    public interface Mapper {
        ResolvedAnnotation resolve(TypeResolver resolver, MemberMatch member);
    }
}
