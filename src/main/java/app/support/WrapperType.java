/*
 * Lets code reach the annotation that a wrapping annotation carries, through unwrap.
 */
package app.support;

/** An annotation that wraps another one. */
public interface WrapperType extends Annotation {
    Annotation unwrap();
}
