// Stand-in for the Pangle ads SDK's mediation host (com.pangle.global:ads-sdk, not on Maven Central):
// the SDK's database.
package com.bytedance.sdk.openadsdk.mediation.storage;

import com.bytedance.sdk.openadsdk.mediation.storage.dao.EcpmDao;

public final class SdkConfigHolder {
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();
    private final Database database = new Database();

    private SdkConfigHolder() {
    }

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }

    public Database getDatabase() {
        return this.database;
    }

    /** The SDK's tables. */
    public static final class Database {
        private final EcpmDao ecpmDao = new EcpmDao();

        public EcpmDao getEcpmDao() {
            return this.ecpmDao;
        }
    }
}
