/*
 * Reflection helpers that read, write and call members whatever their access modifiers. field and
 * setField share find, call does its own walk up from the runtime class, and callOn looks only in
 * the class it is given. Every reflective failure is rethrown as an unchecked
 * IllegalStateException, so callers catch no checked exceptions.
 */
package app.support;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches members that a served library keeps to itself, for the library's own tasks that R8
 * merged into this code's classes (they ran inside the library, where those members are seen).
 */
public final class LibraryAccess {
    private LibraryAccess() {
    }

    public static Object field(Object owner, String name) {
        try {
            // Starts from the runtime class, so when a subclass declares a field of the same name,
            // that subclass field is the one read.
            return find(owner.getClass(), name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setField(Object owner, String name, Object value) {
        try {
            find(owner.getClass(), name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the named method declared by the owner's class or a superclass. */
    public static Object call(Object owner, String name, Class<?>[] parameterTypes, Object... args) {
        // The most derived class declaring the method wins; parameterTypes must match the
        // declaration exactly, as getDeclaredMethod does not match by assignability.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                // An exception thrown by the target method arrives as InvocationTargetException
                // and is wrapped in IllegalStateException as well.
                return method.invoke(owner, args);
            } catch (NoSuchMethodException e) {
                // look further up
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No method " + name + " in " + owner.getClass());
    }

    /** Calls the named method as the given class declares it (not an override of it). */
    public static Object callOn(Class<?> declaringClass, Object owner, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            // Only declaringClass is searched, with no walk to its superclasses; Method.invoke on
            // an instance method still runs the override in owner's runtime class if there is one.
            Method method = declaringClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(owner, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * setAccessible(true) lets private and protected fields be read; the first class up the chain
     * that declares the name wins.
     */
    private static Field find(Class<?> type, String name) {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        // The message names the starting class, not the last class searched.
        throw new IllegalStateException("No field " + name + " in " + type);
    }
}
