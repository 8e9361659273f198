/*
 * Builds an invoker from a Method and passes BaseInvoker its generic return and parameter types,
 * plus the declaring class only when requiresInstance is true, otherwise null. invoke then calls
 * the method reflectively.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective caller of a method. mask is the default-argument mask of the constructor call; the
 * parameter types are always the method's own.
 */
public abstract class ReflectiveMethodBase extends BaseInvoker {
    public ReflectiveMethodBase(Method method, boolean requiresInstance, int mask) {
        super(method, method.getGenericReturnType(), requiresInstance ? method.getDeclaringClass() : null, method.getGenericParameterTypes());
    }

    /**
     * Calls the method on receiver (null for a static method).
     */
    public final Object invoke(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // An exception thrown by the method itself arrives wrapped in InvocationTargetException,
        // and access failures surface as IllegalAccessException.
        return ((Method) this.member).invoke(receiver, args);
    }
}
