package app.support;

import java.util.List;

/** An annotation of a Java element as read from its class file. */
public interface AnnotationDescriptor {
    /** The argument values in order; an enum argument is its entry's name. */
    List getArguments();
}
