/*
 * get reads the list held by arguments and returns its element at index; an index past the list's
 * end throws IndexOutOfBoundsException.
 */
package app.support;

import java.util.List;

/** Gives the type of one argument of a reflected type, from the type's shared argument list. */
public final class ArgumentTypeProvider {
    public final ReflectedType type;
    public final int index;
    public final LazyValue arguments;

    public ArgumentTypeProvider(ReflectedType type, int index, LazyValue arguments) {
        this.type = type;
        this.index = index;
        this.arguments = arguments;
    }

    public Object get() {
        return ((List) this.arguments.getValue()).get(this.index);
    }
}
