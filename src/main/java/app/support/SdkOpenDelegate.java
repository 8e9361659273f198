/*
 * Defines, creates, drops and checks the schema of an SQLite store of 23 tables, through the hooks
 * of RoomOpenDelegate. createAllTables hands each CREATE statement and the identity-hash row to
 * AdViewLoader.execSql, and dropAllTables removes the same 23 data tables. onValidateSchema
 * rebuilds an expected TableInfo for each table and compares it with what
 * AdViewLoader.readTableInfo reads from the connection. onOpen and onPostMigrate pass the
 * connection on to the held database object and to BindingInflater. The CREATE text, the DROP list
 * and the expected column descriptions describe the same tables, so changing one of them without
 * the others makes validation fail.
 */
package app.support;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.sdk.ik_sdk.database.MapSetUtil;
import com.dortalor.sdk.ik_sdk.database.TextConcat;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Open-delegate cho SDK database (version 408).
 */
public final class SdkOpenDelegate extends RoomOpenDelegate {

    /**
     * The database object whose invalidation tracker onOpen sets up. onOpen is the only place in
     * this class that uses it, and the constructor does not check it for null.
     */
    public final IKSdkRoomDB_Impl database;

    /**
     * Passes 408 and two hash strings to the superclass. The first hash is the same literal that
     * createAllTables writes into room_master_table, so the two must be changed together.
     */
    public SdkOpenDelegate(IKSdkRoomDB_Impl db) {
        super(408, "8ec4afb944caabdf932547187821713f", "7f8622a090d7645a843c5f3208719438");
        this.database = db;
    }

    /**
     * Issues 24 CREATE TABLE statements and one insert, in a fixed order. Because every CREATE
     * uses IF NOT EXISTS, running this on a database that already has a table with that name
     * leaves the table as it is and raises no error.
     */
    @Override
    public final void createAllTables(SqliteDatabase connection) {
        // ik_sdk_user_billing_config is the only table keyed by a TEXT column (orderId) rather
        // than an auto-incremented integer. Its expected description in onValidateSchema therefore
        // marks orderId, and not an idAuto column, as the primary-key column.
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_user_billing_config` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))", connection);
        // validDate is the only NOT NULL column here besides idAuto. Its expected ColumnInfo in
        // onValidateSchema carries true for that reason, while loadMode, maxQueue, label and
        // adapters carry false.
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_data_o_lc` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `validDate` TEXT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        // ik_prod_first_config is the widest table, with 15 columns. Every column except idAuto
        // may hold NULL, and the validation block for it sizes its column map to 15 to match.
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_prod_first_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER, `customLabel` TEXT)", connection);
        // The columns idAuto, loadMode, maxQueue, label and adapters form a shape shared by twelve
        // tables in this method, from open, banner and native through reward_inter. Each of them
        // is checked with an identical five-entry column map.
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_native_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        // Unlike most tables here, idAuto is declared without NOT NULL. The expected ColumnInfo
        // for it in onValidateSchema uses false, so that it agrees with the declared text.
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_default_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `adConfigs` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        // idAuto, label and data form the second shared shape. ik_prod_open_config,
        // ik_prod_widget_config, ik_prod_inter_config, ik_prod_reward_config,
        // ik_sdk_custom_ncl_config and ik_sdk_hp5_config all use it.
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_prod_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_prod_widget_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_prod_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_prod_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
        // Like ik_sdk_default_config, ik_sdk_gk declares idAuto without NOT NULL. Its five TEXT
        // columns give it six columns in all, which is why its validation map has a capacity of 6.
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_gk` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `nativeAd` TEXT, `open` TEXT, `reward` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_custom_ncl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_mrec_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_inline_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_native_fs_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_audio_icon` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_custom` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_reward_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", connection);
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS `ik_sdk_hp5_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", connection);
        // This table holds the identity hash. It is created after the data tables, and it is the
        // one table that dropAllTables does not list.
        AdViewLoader.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        // INSERT OR REPLACE keeps exactly one row with id 42. Running this again overwrites that
        // row with the hash passed to the constructor instead of failing on the duplicate key.
        AdViewLoader.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ec4afb944caabdf932547187821713f')", connection);
    }

    /**
     * Drops the 23 data tables in the same order in which createAllTables creates them. IF EXISTS
     * means a table that was never created is skipped without an error. room_master_table and its
     * identity row are left in place.
     */
    @Override
    public final void dropAllTables(SqliteDatabase connection) {
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_user_billing_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_data_o_lc`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_prod_first_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_open_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_banner_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_native_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_default_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_reward_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_inter_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_prod_open_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_prod_widget_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_prod_inter_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_prod_reward_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_gk`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_custom_ncl_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_mrec_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_banner_inline_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_banner_cl_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_native_fs_config`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_audio_icon`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_banner_cl_custom`", connection);
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_reward_inter_config`", connection);
        // Any table added to createAllTables needs a matching DROP here. Without it, the table
        // would survive a full drop and be kept as-is by the IF NOT EXISTS create that follows.
        AdViewLoader.execSql("DROP TABLE IF EXISTS `ik_sdk_hp5_config`", connection);
    }

    /**
     * This method is empty, so it seeds no rows. The only row this class ever writes is the
     * identity row in createAllTables.
     */
    @Override
    public final void onCreate(SqliteDatabase connection) {
    }

    @Override
    public final void onOpen(SqliteDatabase connection) {
        // the value read here is not used
        int openState = IKSdkRoomDB_Impl.openState;
        // Hands the open connection to the held database object so that it can set up its
        // invalidation tracker. If the constructor received null, this line throws a
        // NullPointerException.
        database.internalInitInvalidationTracker(connection);
    }

    /**
     * This method is empty, so nothing is done to the connection before a migration.
     */
    @Override
    public final void onPreMigrate(SqliteDatabase connection) {
    }

    @Override
    public final void onPostMigrate(SqliteDatabase connection) {
        // All post-migration work is delegated to BindingInflater.runPostMigrate with the same
        // connection, and this class adds no steps of its own.
        BindingInflater.runPostMigrate(connection);
    }

    /**
     * Checks the 23 tables one at a time, in the order of createAllTables. For each table it
     * builds the expected column map and an empty index set, wraps them in a TableInfo, reads the
     * actual TableInfo from the connection and compares the two with equals. It returns at the
     * first mismatch, so any tables after a failing one are not checked at all.
     */
    @Override
    public final ValidationResult onValidateSchema(SqliteDatabase connection) {
        // Each column map is sized to its table's column count, which is 2 here. In each
        // ColumnInfo, the first argument is 1 only for the primary-key column, and the boolean is
        // true exactly where the CREATE text says NOT NULL. For this table, orderId is (1, true)
        // and endDate is (0, true).
        HashMap<String, ColumnInfo> columns0 = new HashMap<>(2);
        columns0.put("orderId", new ColumnInfo(1, "orderId", "TEXT", null, true, 1));
        // The last column of every table goes in through MapSetUtil.putAndCreateSet instead of
        // put. The set it returns becomes the third TableInfo argument.
        HashSet keys0 = MapSetUtil.putAndCreateSet(columns0, "endDate", new ColumnInfo(0, "endDate", "TEXT", null, true, 1), 0);
        // The index set is left empty because createAllTables issues no CREATE INDEX statements.
        // An index added there would also need an entry here.
        HashSet idx0 = new HashSet<>(0);
        TableInfo exp0 = new TableInfo("ik_sdk_user_billing_config", columns0, keys0, idx0);
        // The actual description of the table is read from the live connection by its table name,
        // so the string passed here must match the name used in the CREATE statement exactly.
        TableInfo act0 = AdViewLoader.readTableInfo("ik_sdk_user_billing_config", connection);
        if (!exp0.equals(act0)) {
            // The failure message joins the table name and a class name in parentheses, then
            // "Expected:" with the built TableInfo and "Found:" with the one read from disk. This
            // lets the two descriptions be compared side by side.
            return new ValidationResult(false, TextConcat.concat("ik_sdk_user_billing_config(com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail).\n Expected:\n", exp0, "\n Found:\n", act0));
        }

        // Six columns. Only idAuto (the primary key) and validDate are marked not-null, which
        // mirrors the two NOT NULL clauses in the matching CREATE statement.
        HashMap<String, ColumnInfo> columns1 = new HashMap<>(6);
        columns1.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns1.put("validDate", new ColumnInfo(0, "validDate", "TEXT", null, true, 1));
        columns1.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns1.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns1.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys1 = MapSetUtil.putAndCreateSet(columns1, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx1 = new HashSet<>(0);
        TableInfo exp1 = new TableInfo("ik_sdk_data_o_lc", columns1, keys1, idx1);
        TableInfo act1 = AdViewLoader.readTableInfo("ik_sdk_data_o_lc", connection);
        if (!exp1.equals(act1)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_data_o_lc(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto).\n Expected:\n", exp1, "\n Found:\n", act1));
        }

        // The largest expected map. Fourteen entries are added through put and the fifteenth,
        // customLabel, through putAndCreateSet, which brings the total to the declared capacity of
        // 15.
        HashMap<String, ColumnInfo> columns2 = new HashMap<>(15);
        columns2.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns2.put("adFormat", new ColumnInfo(0, "adFormat", "TEXT", null, false, 1));
        columns2.put("adNetwork", new ColumnInfo(0, "adNetwork", "TEXT", null, false, 1));
        columns2.put("backupAdFormat", new ColumnInfo(0, "backupAdFormat", "TEXT", null, false, 1));
        columns2.put("backupAdEnable", new ColumnInfo(0, "backupAdEnable", "INTEGER", null, false, 1));
        columns2.put("timeOut", new ColumnInfo(0, "timeOut", "INTEGER", null, false, 1));
        columns2.put("timeExtend", new ColumnInfo(0, "timeExtend", "INTEGER", null, false, 1));
        columns2.put("timeReload", new ColumnInfo(0, "timeReload", "INTEGER", null, false, 1));
        columns2.put("timeOutSoon", new ColumnInfo(0, "timeOutSoon", "INTEGER", null, false, 1));
        columns2.put("timeOutWaitLoading", new ColumnInfo(0, "timeOutWaitLoading", "INTEGER", null, false, 1));
        columns2.put("enableTimeOutWaitLoading", new ColumnInfo(0, "enableTimeOutWaitLoading", "INTEGER", null, false, 1));
        columns2.put("disableAd", new ColumnInfo(0, "disableAd", "INTEGER", null, false, 1));
        columns2.put("disableDataLocal", new ColumnInfo(0, "disableDataLocal", "INTEGER", null, false, 1));
        columns2.put("enableBid", new ColumnInfo(0, "enableBid", "INTEGER", null, false, 1));
        HashSet keys2 = MapSetUtil.putAndCreateSet(columns2, "customLabel", new ColumnInfo(0, "customLabel", "TEXT", null, false, 1), 0);
        HashSet idx2 = new HashSet<>(0);
        TableInfo exp2 = new TableInfo("ik_prod_first_config", columns2, keys2, idx2);
        TableInfo act2 = AdViewLoader.readTableInfo("ik_prod_first_config", connection);
        if (!exp2.equals(act2)) {
            return new ValidationResult(false, TextConcat.concat("ik_prod_first_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto).\n Expected:\n", exp2, "\n Found:\n", act2));
        }

        // This is the first use of the twelve-table five-column shape. Apart from the table name
        // and the class named in the message, every block of this shape is identical.
        HashMap<String, ColumnInfo> columns3 = new HashMap<>(5);
        columns3.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns3.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns3.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns3.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys3 = MapSetUtil.putAndCreateSet(columns3, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx3 = new HashSet<>(0);
        TableInfo exp3 = new TableInfo("ik_sdk_open_config", columns3, keys3, idx3);
        TableInfo act3 = AdViewLoader.readTableInfo("ik_sdk_open_config", connection);
        if (!exp3.equals(act3)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto).\n Expected:\n", exp3, "\n Found:\n", act3));
        }

        HashMap<String, ColumnInfo> columns4 = new HashMap<>(5);
        columns4.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns4.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns4.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns4.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys4 = MapSetUtil.putAndCreateSet(columns4, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx4 = new HashSet<>(0);
        TableInfo exp4 = new TableInfo("ik_sdk_banner_config", columns4, keys4, idx4);
        TableInfo act4 = AdViewLoader.readTableInfo("ik_sdk_banner_config", connection);
        if (!exp4.equals(act4)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_banner_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto).\n Expected:\n", exp4, "\n Found:\n", act4));
        }

        HashMap<String, ColumnInfo> columns5 = new HashMap<>(5);
        columns5.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns5.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns5.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns5.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys5 = MapSetUtil.putAndCreateSet(columns5, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx5 = new HashSet<>(0);
        TableInfo exp5 = new TableInfo("ik_sdk_native_config", columns5, keys5, idx5);
        TableInfo act5 = AdViewLoader.readTableInfo("ik_sdk_native_config", connection);
        if (!exp5.equals(act5)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_native_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto).\n Expected:\n", exp5, "\n Found:\n", act5));
        }

        // idAuto is expected with primary-key position 1 but not-null false, which matches the
        // CREATE text for ik_sdk_default_config. Changing the boolean to true would make this
        // check fail against a database created by createAllTables.
        HashMap<String, ColumnInfo> columns6 = new HashMap<>(2);
        columns6.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, false, 1));
        HashSet keys6 = MapSetUtil.putAndCreateSet(columns6, "adConfigs", new ColumnInfo(0, "adConfigs", "TEXT", null, false, 1), 0);
        HashSet idx6 = new HashSet<>(0);
        TableInfo exp6 = new TableInfo("ik_sdk_default_config", columns6, keys6, idx6);
        TableInfo act6 = AdViewLoader.readTableInfo("ik_sdk_default_config", connection);
        if (!exp6.equals(act6)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_default_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto).\n Expected:\n", exp6, "\n Found:\n", act6));
        }

        // This uses the same five-column shape as the open, banner and native blocks above it.
        HashMap<String, ColumnInfo> columns7 = new HashMap<>(5);
        columns7.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns7.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns7.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns7.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys7 = MapSetUtil.putAndCreateSet(columns7, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx7 = new HashSet<>(0);
        TableInfo exp7 = new TableInfo("ik_sdk_reward_config", columns7, keys7, idx7);
        TableInfo act7 = AdViewLoader.readTableInfo("ik_sdk_reward_config", connection);
        if (!exp7.equals(act7)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto).\n Expected:\n", exp7, "\n Found:\n", act7));
        }

        HashMap<String, ColumnInfo> columns8 = new HashMap<>(5);
        columns8.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns8.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns8.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns8.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys8 = MapSetUtil.putAndCreateSet(columns8, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx8 = new HashSet<>(0);
        TableInfo exp8 = new TableInfo("ik_sdk_inter_config", columns8, keys8, idx8);
        TableInfo act8 = AdViewLoader.readTableInfo("ik_sdk_inter_config", connection);
        if (!exp8.equals(act8)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto).\n Expected:\n", exp8, "\n Found:\n", act8));
        }

        // This is the first block of the label/data shape: three columns, with only idAuto marked
        // as primary key and not-null.
        HashMap<String, ColumnInfo> columns9 = new HashMap<>(3);
        columns9.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns9.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys9 = MapSetUtil.putAndCreateSet(columns9, "data", new ColumnInfo(0, "data", "TEXT", null, false, 1), 0);
        HashSet idx9 = new HashSet<>(0);
        TableInfo exp9 = new TableInfo("ik_prod_open_config", columns9, keys9, idx9);
        TableInfo act9 = AdViewLoader.readTableInfo("ik_prod_open_config", connection);
        if (!exp9.equals(act9)) {
            return new ValidationResult(false, TextConcat.concat("ik_prod_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto).\n Expected:\n", exp9, "\n Found:\n", act9));
        }

        // This uses the same label/data shape as ik_prod_open_config, checked against
        // ik_prod_widget_config.
        HashMap<String, ColumnInfo> columns10 = new HashMap<>(3);
        columns10.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns10.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys10 = MapSetUtil.putAndCreateSet(columns10, "data", new ColumnInfo(0, "data", "TEXT", null, false, 1), 0);
        HashSet idx10 = new HashSet<>(0);
        TableInfo exp10 = new TableInfo("ik_prod_widget_config", columns10, keys10, idx10);
        TableInfo act10 = AdViewLoader.readTableInfo("ik_prod_widget_config", connection);
        if (!exp10.equals(act10)) {
            return new ValidationResult(false, TextConcat.concat("ik_prod_widget_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto).\n Expected:\n", exp10, "\n Found:\n", act10));
        }

        // This uses the same label/data shape again, this time for ik_prod_inter_config.
        HashMap<String, ColumnInfo> columns11 = new HashMap<>(3);
        columns11.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns11.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys11 = MapSetUtil.putAndCreateSet(columns11, "data", new ColumnInfo(0, "data", "TEXT", null, false, 1), 0);
        HashSet idx11 = new HashSet<>(0);
        TableInfo exp11 = new TableInfo("ik_prod_inter_config", columns11, keys11, idx11);
        TableInfo act11 = AdViewLoader.readTableInfo("ik_prod_inter_config", connection);
        if (!exp11.equals(act11)) {
            return new ValidationResult(false, TextConcat.concat("ik_prod_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto).\n Expected:\n", exp11, "\n Found:\n", act11));
        }

        // This is the label/data shape for ik_prod_reward_config. It is the last of the four
        // ik_prod_ tables that share it.
        HashMap<String, ColumnInfo> columns12 = new HashMap<>(3);
        columns12.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns12.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys12 = MapSetUtil.putAndCreateSet(columns12, "data", new ColumnInfo(0, "data", "TEXT", null, false, 1), 0);
        HashSet idx12 = new HashSet<>(0);
        TableInfo exp12 = new TableInfo("ik_prod_reward_config", columns12, keys12, idx12);
        TableInfo act12 = AdViewLoader.readTableInfo("ik_prod_reward_config", connection);
        if (!exp12.equals(act12)) {
            return new ValidationResult(false, TextConcat.concat("ik_prod_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto).\n Expected:\n", exp12, "\n Found:\n", act12));
        }

        // Like ik_sdk_default_config, idAuto is expected with not-null false here. The five
        // nullable TEXT columns complete the six entries, with reward added last through
        // putAndCreateSet.
        HashMap<String, ColumnInfo> columns13 = new HashMap<>(6);
        columns13.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, false, 1));
        columns13.put("inter", new ColumnInfo(0, "inter", "TEXT", null, false, 1));
        columns13.put("banner", new ColumnInfo(0, "banner", "TEXT", null, false, 1));
        columns13.put("nativeAd", new ColumnInfo(0, "nativeAd", "TEXT", null, false, 1));
        columns13.put("open", new ColumnInfo(0, "open", "TEXT", null, false, 1));
        HashSet keys13 = MapSetUtil.putAndCreateSet(columns13, "reward", new ColumnInfo(0, "reward", "TEXT", null, false, 1), 0);
        HashSet idx13 = new HashSet<>(0);
        TableInfo exp13 = new TableInfo("ik_sdk_gk", columns13, keys13, idx13);
        TableInfo act13 = AdViewLoader.readTableInfo("ik_sdk_gk", connection);
        if (!exp13.equals(act13)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_gk(com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto).\n Expected:\n", exp13, "\n Found:\n", act13));
        }

        // This table has the label/data shape even though its name does not start with ik_prod_.
        HashMap<String, ColumnInfo> columns14 = new HashMap<>(3);
        columns14.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns14.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys14 = MapSetUtil.putAndCreateSet(columns14, "data", new ColumnInfo(0, "data", "TEXT", null, false, 1), 0);
        HashSet idx14 = new HashSet<>(0);
        TableInfo exp14 = new TableInfo("ik_sdk_custom_ncl_config", columns14, keys14, idx14);
        TableInfo act14 = AdViewLoader.readTableInfo("ik_sdk_custom_ncl_config", connection);
        if (!exp14.equals(act14)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_custom_ncl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto).\n Expected:\n", exp14, "\n Found:\n", act14));
        }

        // From here on, the five-column shape returns for ik_sdk_mrec_config and the five tables
        // that follow it.
        HashMap<String, ColumnInfo> columns15 = new HashMap<>(5);
        columns15.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns15.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns15.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns15.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys15 = MapSetUtil.putAndCreateSet(columns15, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx15 = new HashSet<>(0);
        TableInfo exp15 = new TableInfo("ik_sdk_mrec_config", columns15, keys15, idx15);
        TableInfo act15 = AdViewLoader.readTableInfo("ik_sdk_mrec_config", connection);
        if (!exp15.equals(act15)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_mrec_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto).\n Expected:\n", exp15, "\n Found:\n", act15));
        }

        // This uses the five-column shape, checked against ik_sdk_banner_inline_config.
        HashMap<String, ColumnInfo> columns16 = new HashMap<>(5);
        columns16.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns16.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns16.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns16.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys16 = MapSetUtil.putAndCreateSet(columns16, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx16 = new HashSet<>(0);
        TableInfo exp16 = new TableInfo("ik_sdk_banner_inline_config", columns16, keys16, idx16);
        TableInfo act16 = AdViewLoader.readTableInfo("ik_sdk_banner_inline_config", connection);
        if (!exp16.equals(act16)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_banner_inline_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto).\n Expected:\n", exp16, "\n Found:\n", act16));
        }

        // This uses the five-column shape, checked against ik_sdk_banner_cl_config.
        HashMap<String, ColumnInfo> columns17 = new HashMap<>(5);
        columns17.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns17.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns17.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns17.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys17 = MapSetUtil.putAndCreateSet(columns17, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx17 = new HashSet<>(0);
        TableInfo exp17 = new TableInfo("ik_sdk_banner_cl_config", columns17, keys17, idx17);
        TableInfo act17 = AdViewLoader.readTableInfo("ik_sdk_banner_cl_config", connection);
        if (!exp17.equals(act17)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_banner_cl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto).\n Expected:\n", exp17, "\n Found:\n", act17));
        }

        // This uses the five-column shape, checked against ik_sdk_native_fs_config.
        HashMap<String, ColumnInfo> columns18 = new HashMap<>(5);
        columns18.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns18.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns18.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns18.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys18 = MapSetUtil.putAndCreateSet(columns18, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx18 = new HashSet<>(0);
        TableInfo exp18 = new TableInfo("ik_sdk_native_fs_config", columns18, keys18, idx18);
        TableInfo act18 = AdViewLoader.readTableInfo("ik_sdk_native_fs_config", connection);
        if (!exp18.equals(act18)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_native_fs_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto).\n Expected:\n", exp18, "\n Found:\n", act18));
        }

        // This uses the five-column shape. Only its table name, ik_sdk_audio_icon, lacks the
        // _config suffix that most of the others have.
        HashMap<String, ColumnInfo> columns19 = new HashMap<>(5);
        columns19.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns19.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns19.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns19.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys19 = MapSetUtil.putAndCreateSet(columns19, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx19 = new HashSet<>(0);
        TableInfo exp19 = new TableInfo("ik_sdk_audio_icon", columns19, keys19, idx19);
        TableInfo act19 = AdViewLoader.readTableInfo("ik_sdk_audio_icon", connection);
        if (!exp19.equals(act19)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_audio_icon(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto).\n Expected:\n", exp19, "\n Found:\n", act19));
        }

        // This uses the five-column shape, checked against ik_sdk_banner_cl_custom.
        HashMap<String, ColumnInfo> columns20 = new HashMap<>(5);
        columns20.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns20.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns20.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns20.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys20 = MapSetUtil.putAndCreateSet(columns20, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx20 = new HashSet<>(0);
        TableInfo exp20 = new TableInfo("ik_sdk_banner_cl_custom", columns20, keys20, idx20);
        TableInfo act20 = AdViewLoader.readTableInfo("ik_sdk_banner_cl_custom", connection);
        if (!exp20.equals(act20)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_banner_cl_custom(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto).\n Expected:\n", exp20, "\n Found:\n", act20));
        }

        // This is the twelfth and last table of the five-column shape.
        HashMap<String, ColumnInfo> columns21 = new HashMap<>(5);
        columns21.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns21.put("loadMode", new ColumnInfo(0, "loadMode", "TEXT", null, false, 1));
        columns21.put("maxQueue", new ColumnInfo(0, "maxQueue", "INTEGER", null, false, 1));
        columns21.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys21 = MapSetUtil.putAndCreateSet(columns21, "adapters", new ColumnInfo(0, "adapters", "TEXT", null, false, 1), 0);
        HashSet idx21 = new HashSet<>(0);
        TableInfo exp21 = new TableInfo("ik_sdk_reward_inter_config", columns21, keys21, idx21);
        TableInfo act21 = AdViewLoader.readTableInfo("ik_sdk_reward_inter_config", connection);
        if (!exp21.equals(act21)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_reward_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto).\n Expected:\n", exp21, "\n Found:\n", act21));
        }

        // This is the last table checked, and it uses the label/data shape. A table added to
        // createAllTables needs a similar block added before the final return.
        HashMap<String, ColumnInfo> columns22 = new HashMap<>(3);
        columns22.put("idAuto", new ColumnInfo(1, "idAuto", "INTEGER", null, true, 1));
        columns22.put("label", new ColumnInfo(0, "label", "TEXT", null, false, 1));
        HashSet keys22 = MapSetUtil.putAndCreateSet(columns22, "data", new ColumnInfo(0, "data", "TEXT", null, false, 1), 0);
        HashSet idx22 = new HashSet<>(0);
        TableInfo exp22 = new TableInfo("ik_sdk_hp5_config", columns22, keys22, idx22);
        TableInfo act22 = AdViewLoader.readTableInfo("ik_sdk_hp5_config", connection);
        if (!exp22.equals(act22)) {
            return new ValidationResult(false, TextConcat.concat("ik_sdk_hp5_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto).\n Expected:\n", exp22, "\n Found:\n", act22));
        }

        // This line is reached only after all 23 comparisons have succeeded. The success result
        // carries a null message, whereas every failure result carries the expected-versus-found
        // text.
        return new ValidationResult(true, null);
    }
}
