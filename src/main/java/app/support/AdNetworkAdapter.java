/*
 * A Function0 that reads an annotation's first argument and maps Java retention names to Kotlin's.
 */
package app.support;

import java.util.Collections;
import kotlin.jvm.functions.Function0;

/**
 * A lazy computation of reflection's annotation descriptors, selected by kind; kind 26 (the only
 * one created): the value arguments of Kotlin's Retention read from a Java @Retention, whose CLASS
 * policy is Kotlin's BINARY.
 */
public final class AdNetworkAdapter implements Function0 {
    public final Object owner;
    public final int kind;

    public AdNetworkAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is not consulted. owner must be a BaseAnnotation, or the cast throws.
        Object policy = ((BaseAnnotation) this.owner).firstArgument;
        // For example, CLASS gives {value=BINARY} and RUNTIME gives {value=RUNTIME}. Any other
        // value, null included, gives an empty map.
        if ("CLASS".equals(policy)) {
            policy = "BINARY";
        } else if (!"SOURCE".equals(policy) && !"RUNTIME".equals(policy)) {
            return Collections.emptyMap();
        }
        return Collections.singletonMap("value", policy);
    }
}
