/*
 * Binds a user billing detail, an order id and an end date, to a two-column INSERT OR REPLACE
 * statement. Each null field is bound as SQL NULL, and the two slots follow the column order in
 * createQuery.
 */
package com.dortalor.sdk.ik_sdk.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

public final class BillingDetailInsertBinder extends EntityInsertionAdapter {
    public BillingDetailInsertBinder(RoomDatabase database) {
        // Unlike the config binders, this one takes the Room database directly and keeps no
        // converters, since both columns are plain strings.
        super(database);
    }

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
        // There is no nullif here, so both values are written exactly as bound.
        return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
    }
}
