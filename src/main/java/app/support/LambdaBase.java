/*
 * Passes arity to Kotlin's Lambda, whose getArity returns it.
 */
package app.support;

import kotlin.jvm.internal.Lambda;

/** Base of the lambda classes: a Kotlin lambda of the given arity. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
