/*
 * Accumulates the parts of a serial descriptor: parallel lists of element names and descriptors,
 * plus annotations, with a set that rejects duplicate names.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the elements (name and descriptor) and annotations of a serial descriptor being built.
 */
public final class DescriptorBuilder {
    public final String serialName;
    /**
     * Starts as an empty immutable list; replace it rather than add to it.
     */
    public List annotations = Collections.emptyList();
    public final List<String> elementNames = new ArrayList<>();
    public final List<Descriptor> elementDescriptors = new ArrayList<>();
    private final Set<String> uniqueNames = new HashSet<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element; a name can be added once only. */
    public static void addElement(DescriptorBuilder builder, String elementName, Descriptor descriptor) {
        // Set.add returns false on a repeat, so a second "id" throws before anything is added.
        // This keeps the lists aligned: index i of elementNames goes with index i of
        // elementDescriptors.
        if (!builder.uniqueNames.add(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }
}
