/*
 * Wraps a Variable in one final reference so its upper bounds can be read; Variable returns them
 * as a raw list.
 */
package app.support;

import java.util.List;

/** Holds a type variable whose upper bounds are read. */
public final class TypeVariableHolder {
    public final Variable typeVariable;

    public TypeVariableHolder(Variable typeVariable) {
        this.typeVariable = typeVariable;
    }

    /** A type variable: its upper bounds. */
    public interface Variable {
        List getUpperBounds();
    }
}
