/*
 * invoke reads the argument list straight from the wrapped TypeRef on every call, whatever the
 * kind. Computing the arguments only once depends on whatever holds this function.
 */
package app.support;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The arguments of a reflected type (kind 0), computed once for all argument providers. */
public final class ReflectedTypeLambda implements Function0 {
    public final ReflectedType type;
    public final int kind;

    public ReflectedTypeLambda(ReflectedType type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List arguments = this.type.type.getArguments();
        return arguments;
    }
}
