/*
 * Base for annotation views that keep a visitor, the annotation's qualified name and the source
 * annotation's first argument, while subclasses supply the arguments by name.
 */
package app.support;

import java.util.List;
import java.util.Map;

/**
 * A Kotlin annotation that stands for an annotation of a Java element (reflection's view of it),
 * under the Kotlin annotation's name.
 */
public abstract class BaseAnnotation {
    public final Visitor c;
    public final QualifiedName fqName;
    /** The Java annotation's first argument; null when it has none. */
    public final Object firstArgument;

    protected BaseAnnotation(Visitor c, AnnotationDescriptor annotation, QualifiedName fqName) {
        this.c = c;
        this.fqName = fqName;
        List arguments = annotation == null ? null : annotation.getArguments();
        // A null annotation, a null argument list and an empty one all leave firstArgument null.
        this.firstArgument = arguments == null || arguments.isEmpty() ? null : arguments.get(0);
    }

    /** The annotation's arguments by name. */
    public abstract Map getAllValueArguments();
}
