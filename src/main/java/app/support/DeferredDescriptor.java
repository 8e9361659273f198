/*
 * Lazy descriptor: the factory runs on the first getOriginal, not in the constructor, so two
 * descriptors can refer to each other before either is built.
 */
package app.support;

import kotlin.jvm.functions.Function0;

/**
 * A descriptor that is computed on first use, so descriptors that refer to each other (a JSON
 * element and its kinds) can be built.
 */
public final class DeferredDescriptor implements Descriptor {
    private final Function0 computeDescriptor;
    private Descriptor original;

    public DeferredDescriptor(Function0 computeDescriptor) {
        this.computeDescriptor = computeDescriptor;
    }

    /**
     * Synchronized, so concurrent callers compute only once; a null result is not kept, and the
     * factory runs again on the next call.
     */
    public synchronized Descriptor getOriginal() {
        if (this.original == null) {
            // The result must be a Descriptor, or the cast throws.
            this.original = (Descriptor) this.computeDescriptor.invoke();
        }
        return this.original;
    }

    @Override
    public String toString() {
        // Even printing forces the computation.
        return getOriginal().toString();
    }
}
