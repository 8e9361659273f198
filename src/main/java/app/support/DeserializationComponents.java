/*
 * Shares the annotation loader used when declarations are read from class metadata.
 */
package app.support;

import java.util.List;

/** The shared parts of reading declarations from class metadata. */
public final class DeserializationComponents {
    public final AnnotationLoader annotationLoader;

    public DeserializationComponents(AnnotationLoader annotationLoader) {
        this.annotationLoader = annotationLoader;
    }

    /** Reads the annotations of a member from its container's metadata. */
    public interface AnnotationLoader {
        /**
         * Given a container and a member, returns that member's annotations as a raw list.
         */
        List loadAnnotations(Object container, ProtoMember member);
    }
}
