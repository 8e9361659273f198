/*
 * Checks the SDK's config DAO against a new in-memory Room database built before each test and
 * closed after it. The tests write rows through the DAO, or through a separate insert binder, and
 * read them back to compare. The shared adapter() helper gives several tests the same one-unit
 * adapter, so the stored adapter lists can be compared by equality. The last test runs the
 * open-config save step and then the fetch step in order on one worker thread. It then checks both
 * the cached value in CacheTimestamps and the value read back from the store.
 */
package com.dortalor.sdk.ik_sdk.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdConfigDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;
import com.dortalor.sdk.ik_sdk.adconfig.AppContextHolder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The config DAO over the SDK's Room schema: one round trip per table family. */
@RunWith(RobolectricTestRunner.class)
public class ConfigDaoTest {
    private IKSdkRoomDB db;
    private IKSdkDbDAO dao;

    @Before
    public void open() {
        // An in-memory database starts empty for every test and writes no file. Main-thread
        // queries are allowed because the DAO is called directly on the Robolectric test thread,
        // and Room refuses queries there by default.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), IKSdkRoomDB.class)
                .allowMainThreadQueries().build();
        dao = db.commonAdsDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Only network and unit vary between callers. The fixed arguments (1, true, the nulls, and 2
     * on the unit) must match between the written and the expected values for the equality checks
     * to hold.
     */
    private static IKAdapterDto adapter(String network, String unit) {
        return new IKAdapterDto(network, 1, true, null, null, null,
                Collections.singletonList(new IKAdUnitDto(unit, 2, null)));
    }

    @Test
    public void formatConfigIsReplacedWhole() {
        IKSdkInterDto first = new IKSdkInterDto();
        first.setLabel("old");
        dao.insertSDKInter(first);
        // The delete between the two inserts makes the later read show only the second row's
        // fields, so the first row's label "old" comes back as null.
        dao.deleteAllSDKInter();
        IKSdkInterDto second = new IKSdkInterDto();
        second.setLoadMode("para");
        second.setMaxQueue(2);
        second.setAdapters(Collections.singletonList(adapter("admob", "unit-1")));
        dao.insertSDKInter(second);

        IKSdkInterDto read = dao.getSDKInter();
        assertNull(read.getLabel());
        assertEquals("para", read.getLoadMode());
        assertEquals(Integer.valueOf(2), read.getMaxQueue());
        // The adapter list comes back equal to the one written, so the list column survives the
        // round trip through the database.
        assertEquals(second.getAdapters(), read.getAdapters());
        // No open config was ever inserted, so a null here shows that the inter and open configs
        // are kept apart.
        assertNull(dao.getSDKOpen());
    }

    @Test
    public void screenConfigKeepsItsTypedData() {
        IKSdkProdWidgetDetailDto home = new IKSdkProdWidgetDetailDto("home", "banner", null, true, false);
        dao.insertConfigWidget(new IKSdkProdWidgetDto(0, "widget", Collections.singletonList(home)));

        IKSdkProdWidgetDto read = dao.getConfigWidget();
        assertEquals("widget", read.getLabel());
        assertEquals(Collections.singletonList(home), read.getData());
        dao.deleteAllSDKConfigWidget();
        assertNull(dao.getConfigWidget());
    }

    @Test
    public void backupAndBillingRows() {
        IKSdkBackupAdConfigDto configs = new IKSdkBackupAdConfigDto();
        configs.setOpenConfig(adapter("admob", "open-1"));
        dao.insertBackup(new IKSdkBackupAdDto(null, configs));
        // The backup row's ad configs come back equal, including the nested open adapter.
        assertEquals(configs, dao.getBackupDto().getAdConfigs());

        // The billing row is written through the binder over the same database instead of the DAO,
        // and is then read back through the DAO. The two must therefore agree on the table and its
        // columns.
        new BillingDetailInsertBinder(db).insert(new UserBillingDetail("order-1", "2030-01-01"));
        List<UserBillingDetail> bills = dao.getAllUserBilling();
        assertEquals(Collections.singletonList(new UserBillingDetail("order-1", "2030-01-01")), bills);
        dao.deleteAllUserBilling();
        // After the delete, the DAO returns an empty list rather than null.
        assertEquals(0, dao.getAllUserBilling().size());
    }

    @Test
    public void savedOpenConfigIsCachedAndStored() throws Exception {
        // SaveOpenConfig and FetchSdkOpenCoroutine take no context, so the application context is
        // placed in AppContextHolder before they run.
        AppContextHolder.setContext(ApplicationProvider.getApplicationContext());
        IKSdkOpenDto dto = new IKSdkOpenDto();
        dto.setLabel("open");
        dto.setAdapters(Collections.singletonList(adapter("admob", "open-1")));
        // Both invokeSuspend calls run one after the other on a single worker thread, off the test
        // thread, so the fetch sees what the save wrote. get() waits for both and rethrows any
        // failure from them.
        Object read = Executors.newSingleThreadExecutor().submit(() -> {
            new SaveOpenConfig(dto, null).invokeSuspend(Unit.INSTANCE);
            return new FetchSdkOpenCoroutine(null).invokeSuspend(Unit.INSTANCE);
        }).get();
        // The save fills the in-memory cache as well as the store: the pair's second element is
        // the very object that was saved.
        assertEquals(dto, CacheTimestamps.openConfig.getSecond());
        assertEquals("open", ((IKSdkOpenDto) read).getLabel());
        assertEquals(dto.getAdapters(), ((IKSdkOpenDto) read).getAdapters());
    }
}
