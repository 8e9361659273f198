package com.dortalor.sdk.ik_sdk.database;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;

/**
 * Access to the SDK's config DAO for the per-screen config tasks.
 */
public final class ConfigRepository {
    private ConfigRepository() {
    }

    public static IKSdkDbDAO getIkSdkDao() {
        return DtoFetcher.getDao();
    }
}
