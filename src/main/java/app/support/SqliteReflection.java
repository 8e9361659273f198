/*
 * A holder that cannot be instantiated and keeps one static lazy value, created in SYNCHRONIZED
 * mode.
 */
package app.support;

/** SQLiteDatabase's hidden thread-session getter, looked up by reflection once (SwitchSupplier 3). */
public final class SqliteReflection {
    public static final LazyValue threadSessionMethod = Lazies.lazy(LazyMode.SYNCHRONIZED, new SwitchSupplier(3));

    private SqliteReflection() {
    }
}
