/*
 * Map from Class keys to TypeHandler values, filled through register; the constructor's mode only
 * picks the map's starting capacity.
 */
package app.support;

import java.util.HashMap;

public final class ClassKeyedRegistry {
    public final HashMap registry;

    public ClassKeyedRegistry(int mode) {
        switch (mode) {
            // Mode 1 starts the map with capacity 3; any other mode uses the default capacity.
            case 1:
                this.registry = new HashMap(3);
                return;
            default:
                this.registry = new HashMap();
                new HashMap();
                return;
        }
    }

    public final void register(Class type, TypeHandler handler) {
        this.registry.put(type, handler);
    }
}
