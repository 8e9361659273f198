/*
 * Base of the reflective callers. It holds the member, its return type, the instance class and the
 * parameter types, all fixed at construction. getParameterTypes returns the stored array itself,
 * so a caller that changes the array changes this invoker.
 */
package app.support;

import java.lang.reflect.Member;
import java.lang.reflect.Type;

/**
 * Base of the reflective callers: the member called, its return type, the class of the instance
 * it needs (null for none) and the parameter types that callers pass values for.
 */
public abstract class BaseInvoker {
    public final Member member;
    public final Type returnType;
    public final Class<?> instanceClass;
    public final Type[] parameterTypes;

    public BaseInvoker(Member member, Type returnType, Class<?> instanceClass, Type[] parameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.instanceClass = instanceClass;
        this.parameterTypes = parameterTypes;
    }

    public Type[] getParameterTypes() {
        return this.parameterTypes;
    }
}
