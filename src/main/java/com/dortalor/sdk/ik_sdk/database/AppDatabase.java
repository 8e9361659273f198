/*
 * Implements the config DAO over Room, with one table per ad format. Each table has an insert
 * binder, a delete that empties the table, and usually a getter for the newest row. Every write
 * runs in its own transaction through insert or deleteAll. Reads go through query, which binds
 * only the row limit. They are then decoded by readConfig (the shared loadMode, maxQueue, label
 * and adapters layout), by readProd (idAuto, label and a JSON data column) or by a reader for one
 * table. JSON columns are turned back into objects by the DtoJsonConverter fields.
 */
package com.dortalor.sdk.ik_sdk.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.dortalor.android.sdk.data.dto.sdk.data.*;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room implementation of the SDK's config DAO: inserts go through the insert binders, deletes
 * and reads run their SQL on the database with their values bound as parameters.
 */
public final class AppDatabase extends IdleAppDatabase implements IKSdkDbDAO {
    /**
     * Both names point at the converters object inherited from IdleAppDatabase, the same one
     * readConfig uses for the adapters column.
     */
    public final DtoJsonConverter converter = this.converters;
    public final DtoJsonConverter rewardInterAdaptersConverter = this.converters;
    /**
     * Parses the adConfigs column of ik_sdk_default_config into the class given here; getBackupDto
     * is its only reader in this class.
     */
    public final DtoJsonConverter backupAdConvert = new DtoJsonConverter(IKSdkBackupAdConfigDto.class);
    /**
     * The anonymous TypeToken subclass keeps the generic list type available at runtime for Gson.
     * Open, inter and hp5 data are read as lists of plain objects, while reward, widget and custom
     * NCL data are read as lists of their detail DTOs.
     */
    public final DtoJsonConverter prodOpenConverter = new DtoJsonConverter(new TypeToken<List<Object>>() {
    }.getType());
    public final DtoJsonConverter prodInterConverter = new DtoJsonConverter(new TypeToken<List<Object>>() {
    }.getType());
    public final DtoJsonConverter prodRewardConverter = new DtoJsonConverter(new TypeToken<List<IKSdkProdRewardDetailDto>>() {
    }.getType());
    public final DtoJsonConverter prodWidgetConverter = new DtoJsonConverter(new TypeToken<List<IKSdkProdWidgetDetailDto>>() {
    }.getType());
    public final DtoJsonConverter customNclConverter = new DtoJsonConverter(new TypeToken<List<IKSdkCustomNCLDetailDto>>() {
    }.getType());
    public final DtoJsonConverter hp5Converters = new DtoJsonConverter(new TypeToken<List<Object>>() {
    }.getType());

    /**
     * Each table has one binder, built once and reused for every insert of its row type.
     */
    private final EntityInsertionAdapter backupInserter = new BackupAdInsertAdapter(this);
    /**
     * Assigned in the constructor because it takes the database passed in, while the other binders
     * take this DAO.
     */
    private final EntityInsertionAdapter firstAdInserter;
    private final EntityInsertionAdapter sDKOpenInserter = new OpenConfigInsertAdapter(this);
    private final EntityInsertionAdapter sDKBannerInserter = new BannerInsertAdapter(this);
    private final EntityInsertionAdapter sDKNativeInserter = new NativeConfigInsertAdapter(this);
    private final EntityInsertionAdapter sDKRewardInserter = new RewardInsertAdapter(this);
    private final EntityInsertionAdapter sDKInterInserter = new InterConfigInsertAdapter(this);
    private final EntityInsertionAdapter sDKBannerInlineInserter = new BannerInlineInsertBinder(this);
    private final EntityInsertionAdapter sDKBannerCollapseInserter = new BannerCollapseInsertBinder(this);
    private final EntityInsertionAdapter sDKNativeFullScreenInserter = new NativeFullScreenInsertBinder(this);
    private final EntityInsertionAdapter sDKBannerCollapseCustomInserter = new BannerCollapseCustomInsertAdapter(this);
    private final EntityInsertionAdapter sDKRewardInterInserter = new RewardInterConfigInserter(this);
    private final EntityInsertionAdapter sDKAudioIconInserter = new AudioIconInsertAdapter(this);
    private final EntityInsertionAdapter configOpenInserter = new ProdOpenConfigInserter(this);
    private final EntityInsertionAdapter configInterInserter = new ProdInterConfigInserter(this);
    private final EntityInsertionAdapter configRewardInserter = new ProdRewardConfigInserter(this);
    private final EntityInsertionAdapter configWidgetInserter = new ProdWidgetConfigInserter(this);
    private final EntityInsertionAdapter configNCLInserter = new CustomNclConfigInserter(this);
    private final EntityInsertionAdapter configHp5Inserter = new Hp5InsertAdapter(this);

    public AppDatabase(IKSdkRoomDB db) {
        super(db);
        this.firstAdInserter = new FirstAdConfigInserter(db);
    }

    private void insert(EntityInsertionAdapter inserter, Object row) {
        // assertNotSuspendingTransaction is Room's check that this blocking call is not made
        // inside a suspending transaction on this thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            inserter.insert(row);
            // This line is reached only when insert does not throw, so endTransaction in finally
            // either commits the row or rolls it back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    private void deleteAll(String table) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Table names come only from the string constants in this class and are joined in
            // rather than bound, since SQL cannot bind an identifier. A failure rolls back, so the
            // old rows stay.
            this.__db.compileStatement("DELETE FROM `" + table + "`").executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /** The stored rows of the table, at most limit of them, newest first. */
    private Cursor query(String sql, int limit) {
        this.__db.assertNotSuspendingTransaction();
        // The statement has one bind argument, the limit. It goes back to Room's pool in finally
        // once the cursor exists, and each caller closes the cursor with try-with-resources.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, limit);
        try {
            return DBUtil.query(this.__db, statement, false, null);
        } finally {
            statement.release();
        }
    }

    /**
     * Fills the fresh dto that the caller passes in from the newest row and returns it, or returns
     * null for an empty table. Example: with rows whose idAuto is 3, 5 and 9, the dto gets row 9.
     * getColumnIndexOrThrow throws if a column is missing from the table.
     */
    private <T extends IKSdkBaseDto> T readConfig(String table, T dto) {
        try (Cursor cursor = query("SELECT * FROM `" + table + "` ORDER BY `idAuto` DESC LIMIT ?", 1)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            dto.setIdAuto(cursor.getInt(cursor.getColumnIndexOrThrow("idAuto")));
            int loadMode = cursor.getColumnIndexOrThrow("loadMode");
            // Nullable columns are checked with isNull first, so a missing value stays null
            // instead of taking a default from the cursor.
            dto.setLoadMode(cursor.isNull(loadMode) ? null : cursor.getString(loadMode));
            int maxQueue = cursor.getColumnIndexOrThrow("maxQueue");
            dto.setMaxQueue(cursor.isNull(maxQueue) ? null : cursor.getInt(maxQueue));
            int label = cursor.getColumnIndexOrThrow("label");
            dto.setLabel(cursor.isNull(label) ? null : cursor.getString(label));
            int adapters = cursor.getColumnIndexOrThrow("adapters");
            // The adapters column holds JSON and is parsed by the inherited converters. A null
            // column is passed to the converter as null.
            dto.setAdapters(this.converters.fromString(cursor.isNull(adapters) ? null : cursor.getString(adapters)));
            return dto;
        }
    }

    /** idAuto, label and the converted data column of the newest row, or null. */
    private Object[] readProd(String table, DtoJsonConverter dataConverter) {
        try (Cursor cursor = query("SELECT * FROM `" + table + "` ORDER BY `idAuto` DESC LIMIT ?", 1)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int label = cursor.getColumnIndexOrThrow("label");
            int data = cursor.getColumnIndexOrThrow("data");
            // The array order is fixed: [0] is idAuto as an Integer, [1] is the label or null, and
            // [2] is the converted data. The getConfig methods cast the elements back by position,
            // so both sides must change together.
            return new Object[] {cursor.getInt(cursor.getColumnIndexOrThrow("idAuto")),
                    cursor.isNull(label) ? null : cursor.getString(label),
                    dataConverter.fromString(cursor.isNull(data) ? null : cursor.getString(data))};
        }
    }

    @Override
    public void insertBackup(IKSdkBackupAdDto dto) {
        insert(this.backupInserter, dto);
    }

    @Override
    public void deleteAllBackup() {
        deleteAll("ik_sdk_default_config");
    }

    @Override
    public IKSdkBackupAdDto getBackupDto() {
        // Uses the same newest-row read, but this table holds only idAuto and the adConfigs JSON,
        // which backupAdConvert parses. Gives null when the table is empty.
        try (Cursor cursor = query("SELECT * FROM `ik_sdk_default_config` ORDER BY `idAuto` DESC LIMIT ?", 1)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int configs = cursor.getColumnIndexOrThrow("adConfigs");
            return new IKSdkBackupAdDto(cursor.getInt(cursor.getColumnIndexOrThrow("idAuto")),
                    this.backupAdConvert.fromString(cursor.isNull(configs) ? null : cursor.getString(configs)));
        }
    }

    @Override
    public void insertSDKFirstAd(IKSdkFirstAdDto dto) {
        insert(this.firstAdInserter, dto);
    }

    @Override
    public void deleteAllSDKFirstAd() {
        // The delete and the binder each name their own table; a renamed table must change the
        // string here.
        deleteAll("ik_prod_first_config");
    }

    @Override
    public void insertSDKOpen(IKSdkOpenDto dto) {
        insert(this.sDKOpenInserter, dto);
    }

    @Override
    public void deleteAllSDKOpen() {
        deleteAll("ik_sdk_open_config");
    }

    @Override
    public IKSdkOpenDto getSDKOpen() {
        // Reads see only the row with the highest idAuto, however many rows the table holds;
        // deleteAllSDKOpen clears them all.
        return readConfig("ik_sdk_open_config", new IKSdkOpenDto());
    }

    @Override
    public void insertSDKBanner(IKSdkBannerDto dto) {
        insert(this.sDKBannerInserter, dto);
    }

    @Override
    public void deleteAllSDKBanner() {
        deleteAll("ik_sdk_banner_config");
    }

    @Override
    public IKSdkBannerDto getSDKBanner() {
        // Each call builds a new IKSdkBannerDto, so callers never share an instance.
        return readConfig("ik_sdk_banner_config", new IKSdkBannerDto());
    }

    @Override
    public void insertSDKNative(IKSdkNativeDto dto) {
        insert(this.sDKNativeInserter, dto);
    }

    @Override
    public void deleteAllSDKNative() {
        deleteAll("ik_sdk_native_config");
    }

    @Override
    public IKSdkNativeDto getSDKNative() {
        return readConfig("ik_sdk_native_config", new IKSdkNativeDto());
    }

    @Override
    public void insertSDKReward(IKSdkRewardDto dto) {
        insert(this.sDKRewardInserter, dto);
    }

    @Override
    public void deleteAllSDKReward() {
        deleteAll("ik_sdk_reward_config");
    }

    @Override
    public IKSdkRewardDto getSDKReward() {
        return readConfig("ik_sdk_reward_config", new IKSdkRewardDto());
    }

    @Override
    public void insertSDKInter(IKSdkInterDto dto) {
        insert(this.sDKInterInserter, dto);
    }

    @Override
    public void deleteAllSDKInter() {
        deleteAll("ik_sdk_inter_config");
    }

    @Override
    public IKSdkInterDto getSDKInter() {
        return readConfig("ik_sdk_inter_config", new IKSdkInterDto());
    }

    @Override
    public void insertSDKBannerInline(IKSdkBannerInlineDto dto) {
        insert(this.sDKBannerInlineInserter, dto);
    }

    @Override
    public void deleteAllSDKBannerInline() {
        deleteAll("ik_sdk_banner_inline_config");
    }

    @Override
    public IKSdkBannerInlineDto getSDKBannerInline() {
        return readConfig("ik_sdk_banner_inline_config", new IKSdkBannerInlineDto());
    }

    @Override
    public void insertSDKBannerCollapse(IKSdkBannerCollapseDto dto) {
        insert(this.sDKBannerCollapseInserter, dto);
    }

    @Override
    public void deleteAllSDKBannerCollapse() {
        deleteAll("ik_sdk_banner_cl_config");
    }

    @Override
    public IKSdkBannerCollapseDto getSDKBannerCollapse() {
        // The table name ik_sdk_banner_cl_config appears both here and in
        // deleteAllSDKBannerCollapse, and the two strings must change together.
        return readConfig("ik_sdk_banner_cl_config", new IKSdkBannerCollapseDto());
    }

    @Override
    public void insertSDKNativeFullScreen(IKSdkNativeFullScreenDto dto) {
        insert(this.sDKNativeFullScreenInserter, dto);
    }

    @Override
    public void deleteAllSDKNativeFullScreen() {
        deleteAll("ik_sdk_native_fs_config");
    }

    @Override
    public IKSdkNativeFullScreenDto getSDKNativeFullScreen() {
        return readConfig("ik_sdk_native_fs_config", new IKSdkNativeFullScreenDto());
    }

    @Override
    public void insertSDKBannerCollapseCustom(IKSdkBannerCollapseCustomDto dto) {
        insert(this.sDKBannerCollapseCustomInserter, dto);
    }

    @Override
    public void deleteAllSDKBannerCollapseCustom() {
        deleteAll("ik_sdk_banner_cl_custom");
    }

    @Override
    public IKSdkBannerCollapseCustomDto getSDKBannerCollapseCustom() {
        // Same layout as the other ad configs, read from ik_sdk_banner_cl_custom.
        return readConfig("ik_sdk_banner_cl_custom", new IKSdkBannerCollapseCustomDto());
    }

    @Override
    public void insertSDKRewardInter(IKSdkRewardInterDto dto) {
        insert(this.sDKRewardInterInserter, dto);
    }

    @Override
    public void deleteAllSDKRewardInter() {
        deleteAll("ik_sdk_reward_inter_config");
    }

    @Override
    public IKSdkRewardInterDto getSDKRewardInter() {
        // The adapters column here is also parsed by the inherited converters, the same object
        // that rewardInterAdaptersConverter points to.
        return readConfig("ik_sdk_reward_inter_config", new IKSdkRewardInterDto());
    }

    @Override
    public void insertSDKAudioIcon(IKSdkAudioIconDto dto) {
        insert(this.sDKAudioIconInserter, dto);
    }

    @Override
    public void deleteAllSDKAudioIcon() {
        deleteAll("ik_sdk_audio_icon");
    }

    @Override
    public void insertConfigOpen(IKSdkProdOpenDto dto) {
        insert(this.configOpenInserter, dto);
    }

    @Override
    public void deleteAllSDKConfigOpen() {
        deleteAll("ik_prod_open_config");
    }

    @Override
    public IKSdkProdOpenDto getConfigOpen() {
        Object[] row = readProd("ik_prod_open_config", this.prodOpenConverter);
        // A null row means the table is empty; otherwise the three values come from readProd in
        // its fixed order.
        return row == null ? null : new IKSdkProdOpenDto((Integer) row[0], (String) row[1], (List) row[2]);
    }

    @Override
    public void insertConfigInter(IKSdkProdInterDto dto) {
        insert(this.configInterInserter, dto);
    }

    @Override
    public void deleteAllSDKConfigInter() {
        deleteAll("ik_prod_inter_config");
    }

    @Override
    public IKSdkProdInterDto getConfigInter() {
        Object[] row = readProd("ik_prod_inter_config", this.prodInterConverter);
        // The inter data list is parsed as plain objects by prodInterConverter, the same way as
        // open.
        return row == null ? null : new IKSdkProdInterDto((Integer) row[0], (String) row[1], (List) row[2]);
    }

    @Override
    public void insertConfigReward(IKSdkProdRewardDto dto) {
        insert(this.configRewardInserter, dto);
    }

    @Override
    public void deleteAllSDKConfigReward() {
        deleteAll("ik_prod_reward_config");
    }

    @Override
    public IKSdkProdRewardDto getConfigReward() {
        Object[] row = readProd("ik_prod_reward_config", this.prodRewardConverter);
        // The reward data was parsed with the reward detail type, so the unchecked List cast holds
        // IKSdkProdRewardDetailDto items.
        return row == null ? null : new IKSdkProdRewardDto((Integer) row[0], (String) row[1], (List) row[2]);
    }

    @Override
    public void insertConfigWidget(IKSdkProdWidgetDto dto) {
        insert(this.configWidgetInserter, dto);
    }

    @Override
    public void deleteAllSDKConfigWidget() {
        deleteAll("ik_prod_widget_config");
    }

    @Override
    public IKSdkProdWidgetDto getConfigWidget() {
        Object[] row = readProd("ik_prod_widget_config", this.prodWidgetConverter);
        // The widget data list holds IKSdkProdWidgetDetailDto items, parsed by
        // prodWidgetConverter.
        return row == null ? null : new IKSdkProdWidgetDto((Integer) row[0], (String) row[1], (List) row[2]);
    }

    @Override
    public void insertConfigNCL(IKSdkCustomNCLDto dto) {
        insert(this.configNCLInserter, dto);
    }

    @Override
    public void deleteAllSDKConfigNCL() {
        deleteAll("ik_sdk_custom_ncl_config");
    }

    @Override
    public IKSdkCustomNCLDto getConfigNCL() {
        Object[] row = readProd("ik_sdk_custom_ncl_config", this.customNclConverter);
        // Custom NCL rows live in ik_sdk_custom_ncl_config and are parsed with customNclConverter.
        return row == null ? null : new IKSdkCustomNCLDto((Integer) row[0], (String) row[1], (List) row[2]);
    }

    @Override
    public void insertConfigHp5(IKSdkHp5Dto dto) {
        insert(this.configHp5Inserter, dto);
    }

    @Override
    public void deleteAllSDKConfigHp5() {
        deleteAll("ik_sdk_hp5_config");
    }

    @Override
    public IKSdkHp5Dto getConfigHp5() {
        Object[] row = readProd("ik_sdk_hp5_config", this.hp5Converters);
        // hp5 data is parsed as a plain object list, like open and inter.
        return row == null ? null : new IKSdkHp5Dto((Integer) row[0], (String) row[1], (List) row[2]);
    }

    @Override
    public void deleteAllUserBilling() {
        deleteAll("ik_sdk_user_billing_config");
    }

    @Override
    public List<UserBillingDetail> getAllUserBilling() {
        List<UserBillingDetail> rows = new ArrayList<>();
        // SQLite treats a negative LIMIT as no limit, so -1 reads the whole table. No ORDER BY is
        // given, so rows come in the table's own order.
        try (Cursor cursor = query("SELECT * FROM `ik_sdk_user_billing_config` LIMIT ?", -1)) {
            while (cursor.moveToNext()) {
                rows.add(new UserBillingDetail(cursor.getString(cursor.getColumnIndexOrThrow("orderId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("endDate"))));
            }
        }
        // Each row becomes a UserBillingDetail of orderId and endDate as stored. An empty table
        // gives an empty list, never null.
        return rows;
    }
}
