package com.dortalor.sdk.ik_sdk.database;

import app.support.EntityInsertionAdapter;
import app.support.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

/**
 * Binds a billing detail to the query. A null orderId or endDate is stored as NULL.
 */
public final class BillingDetailInsertBinder extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        UserBillingDetail detail = (UserBillingDetail) entity;
        String orderId = detail.getOrderId();
        if (orderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, orderId);
        }
        String endDate = detail.getEndDate();
        if (endDate == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, endDate);
        }
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique key replace the old one, not
        // fail.
        return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
    }
}
