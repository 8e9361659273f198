/*
 * Non-instantiable holder for DEFAULT_FLAG, which the static initializer sets to 0.
 */
package app.support;

import java.util.concurrent.CopyOnWriteArraySet;

public abstract class FeatureFlags {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new CopyOnWriteArraySet<>();
    }

}
