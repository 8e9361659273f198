/*
 * Receives a class descriptor's annotated elements and roots; EMPTY_SINK is one shared
 * DefaultSink.
 */
package app.support;

import java.util.ArrayList;

public interface ClassResultSink {
    public static final DefaultSink EMPTY_SINK = new DefaultSink(14);

    public abstract void addEntries(ClassDescriptor classDescriptor, ArrayList annotatedElements);

    public abstract void addRoot(Root root);
}
