/*
 * Adapts Room's open-helper callbacks to methods that take a SqliteDatabase wrapper. Each final
 * SupportSQLiteDatabase override wraps the connection it gets and forwards it to the matching
 * abstract method. Schema validation converts the subclass's ValidationResult into Room's own
 * type. Because the overrides are final, a subclass implements only the wrapper-taking methods and
 * cannot bypass the wrapping. The version goes to Room's delegate, and the two hashes are kept as
 * public fields.
 */
package app.support;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Base of a database's schema steps (create, drop, open, migrate, validate) for one schema version
 * and identity hash. It runs under Room's open helper: each step gets the opened connection.
 */
public abstract class RoomOpenDelegate extends RoomOpenHelper.Delegate implements DbOpenDelegate {
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        // Room's delegate receives the schema version through its constructor.
        super(version);
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /**
     * The wrapper-taking steps below are what a subclass writes; Room reaches them only through
     * the final overrides further down.
     */
    public abstract void createAllTables(SqliteDatabase connection);

    public abstract void dropAllTables(SqliteDatabase connection);

    public abstract void onCreate(SqliteDatabase connection);

    public abstract void onOpen(SqliteDatabase connection);

    public abstract void onPreMigrate(SqliteDatabase connection);

    public abstract void onPostMigrate(SqliteDatabase connection);

    public abstract ValidationResult onValidateSchema(SqliteDatabase connection);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Every call builds a fresh wrapper, so a subclass gets a different SqliteDatabase object
        // on each step even for the same connection.
        createAllTables(new SqliteDatabase(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(new SqliteDatabase(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        onCreate(new SqliteDatabase(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpen(new SqliteDatabase(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        onPreMigrate(new SqliteDatabase(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        onPostMigrate(new SqliteDatabase(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        ValidationResult result = onValidateSchema(new SqliteDatabase(db));
        // Copies isValid and expectedFoundMsg into Room's ValidationResult, which is the value
        // Room's helper receives.
        return new RoomOpenHelper.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
