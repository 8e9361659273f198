package app.support;

import java.util.LinkedHashSet;

/** The set being filled by a set builder, in insertion order. */
public final class MutableSetBuilder extends LinkedHashSet<Object> {
}
