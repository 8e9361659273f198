/*
 * Wraps a reflected Method as an Invocable whose call first reports the arguments to
 * KotlinUtils.notifyCall and then invokes with a null receiver.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCall extends ReflectiveMethodBase implements Invocable {

    public ReflectiveMethodCall(Method method) {
        super(method, false, 4);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        KotlinUtils.notifyCall(this, args);
        return invoke((Object) null, args);
    }
}
