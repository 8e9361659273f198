/*
 * Declares one getter, getAnnotations, through which callers read a declaration's AnnotationSet.
 */
package app.support;

/** A declaration with annotations. */
public interface AnnotatedBase {
    AnnotationSet getAnnotations();
}
