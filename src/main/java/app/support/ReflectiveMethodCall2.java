/*
 * Instance allocator that produces objects by calling a static method reflectively, passing the
 * owner class and an integer argument.
 */
package app.support;

import java.lang.reflect.Method;

public final class ReflectiveMethodCall2 extends InstanceAllocator {

    public final Method method;

    public final Class ownerClass;

    public final int argIndex;

    public ReflectiveMethodCall2(Method method, Class ownerClass, int argIndex) {
        this.method = method;
        this.ownerClass = ownerClass;
        this.argIndex = argIndex;
    }

    @Override
    public final Object newInstance() {
        try {
            // The null receiver makes this a static call. Method.invoke wraps any exception thrown
            // inside the method in InvocationTargetException before it reaches the caller.
            return this.method.invoke(null, this.ownerClass, Integer.valueOf(this.argIndex));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String toString() {
        return this.ownerClass.getName();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
