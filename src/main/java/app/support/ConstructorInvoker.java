/*
 * Wraps a reflected constructor so that callers pass only the trailing arguments. call prepends
 * the stored outer instance and, in mode 0, appends null before calling Constructor.newInstance.
 * The parameter type list given to BaseInvoker depends on the mode and is fixed at construction.
 */
package app.support;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Calls a constructor via newInstance with [outerInstance] as the first argument. Mode 0 also
 * appends a trailing null argument; every mode but 1 keeps only the generic parameter types
 * between the first and the last one.
 */
public final class ConstructorInvoker extends BaseInvoker implements Invocable {
    public final int mode;
    public final Object outerInstance;

    public ConstructorInvoker(Constructor<?> constructor, Object outerInstance, int mode) {
        // Mode 1 passes the full generic parameter list. In any other mode, a constructor with two
        // or fewer parameters yields an empty list.
        super(constructor, constructor.getDeclaringClass(), null, mode == 1 ? constructor.getGenericParameterTypes() : (Type[]) (constructor.getGenericParameterTypes().length <= 2 ? new Type[0] : ArrayUtils.copyRange(constructor.getGenericParameterTypes(), 1, constructor.getGenericParameterTypes().length - 1)));
        this.mode = mode;
        this.outerInstance = outerInstance;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // For args [x, y], mode 0 calls newInstance(outerInstance, x, y, null) and any other mode
        // calls newInstance(outerInstance, x, y). Exceptions thrown inside the constructor arrive
        // wrapped in InvocationTargetException.
        if (this.mode == 0) {
            KotlinUtils.validateArgs(this, args);
            Object obj = this.member;
            ArgsBuilder argsBuilder = new ArgsBuilder(3);
            argsBuilder.add(this.outerInstance);
            argsBuilder.addAll(args);
            argsBuilder.add(null);
            ArrayList arrayList = argsBuilder.values;
            return ((Constructor) obj).newInstance(arrayList.toArray(new Object[arrayList.size()]));
        }
        KotlinUtils.validateArgs(this, args);
        Object obj2 = this.member;
        ArgsBuilder argsBuilder2 = new ArgsBuilder(2);
        argsBuilder2.add(this.outerInstance);
        argsBuilder2.addAll(args);
        ArrayList arrayList2 = argsBuilder2.values;
        return ((Constructor) obj2).newInstance(arrayList2.toArray(new Object[arrayList2.size()]));
    }
}
