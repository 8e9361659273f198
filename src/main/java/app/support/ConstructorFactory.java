/*
 * Gson object constructor that builds a value for a stored name by calling one of
 * ConstructorConstructor's static helpers, picked by a numeric type code.
 */
package app.support;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class ConstructorFactory implements ObjectConstructor {
    public final int type;
    public final String name;

    public ConstructorFactory(String name, int type) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final Object construct() {
        final String name = this.name;
        // Codes 0 to 4 each pick their own helper. Any other code, including a negative one, falls
        // through to the default helper.
        switch (type) {
            case 0:
                return ConstructorConstructor.o(name);

            case 1:
                return ConstructorConstructor.n(name);

            case 2:
                return ConstructorConstructor.k(name);

            case 3:
                return ConstructorConstructor.q(name);

            case 4:
                return ConstructorConstructor.d(name);

            default:
                return ConstructorConstructor.u(name);
        }
    }
}
