/*
 * Declares one getter, getAnnotations, through which callers read a member's AnnotationSet.
 */
package app.support;

/** A member with annotations. */
public interface AnnotatedMember {
    AnnotationSet getAnnotations();
}
