/*
 * Supplies Room with one parameterized delete on chat_base_dto. The shared statement compiles it
 * once and reuses it on later calls.
 */
package app.support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statement ChatDaoImpl.delete borrows: kind 0 deletes one chat by id.
 */
public final class SummaryInsertAdapter extends SharedSQLiteStatement {
    public SummaryInsertAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The single placeholder takes the chat id, which is bound at index 1 before each run.
        return "DELETE FROM chat_base_dto WHERE chatId = ?";
    }
}
