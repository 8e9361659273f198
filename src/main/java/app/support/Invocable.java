/*
 * Implementations report their parameter types so that KotlinUtils can check the argument count
 * before call.
 */
package app.support;

import java.lang.reflect.Type;

/**
 * Calls a reflected member with the given arguments, one per parameter type.
 */
public interface Invocable {
    Type[] getParameterTypes();

    Object call(Object[] args) throws ReflectiveOperationException;
}
