/*
 * Gives the chat store its Room-backed data access over the chat_base_dto, summary_file_dto and
 * generate_art tables. Each write runs in its own transaction on the shared database. Inserts and
 * updates go through prebuilt adapters, and the delete by chat id uses a shared compiled
 * statement. Reads acquire a pooled query, walk a cursor, find columns by name and turn text
 * columns back into lists through the two converters. The cursor is closed and the query released
 * in finally blocks. Single-row reads return null when nothing matches; list reads return an empty
 * list.
 */
package app.support;

import android.database.Cursor;

import com.welnoren.chatgpt_openai.base.data.ChatDatabase_Impl;
import com.welnoren.chatgpt_openai.base.data.CoreDao;
import com.welnoren.chatgpt_openai.base.data.DownLoadImage;
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto;
import com.welnoren.chatgpt_openai.base.model.ChatDetailConverter;
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto;
import com.welnoren.chatgpt_openai.base.model.ListStringConverter;
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto;

import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatDaoImpl implements CoreDao {
    /**
     * Shared with every adapter built in the constructor; all transactions, compiled statements
     * and queries go through it.
     */
    public final ChatDatabase_Impl database;
    /**
     * Adapter in mode 0, used by insertChat and insertAll for ChatBaseDto rows.
     */
    public final ChatInsertAdapter chatInserter;
    /**
     * Same adapter class in mode 1, used by insertChatSummary and insertAllSummary for
     * SummaryHistoryDto rows.
     */
    public final ChatInsertAdapter summaryInserter;
    /**
     * Writes DownLoadImage rows for insertImage.
     */
    public final ImageInsertAdapter imageInserter;
    /**
     * Mode 0 updates chat rows for updateChatDto; mode 1, in the next field, updates summary rows
     * for updateSummaryDto.
     */
    public final ChatUpdateAdapter chatUpdater;
    public final ChatUpdateAdapter summaryUpdater;
    /**
     * Shared statement used only by delete, which binds the chat id to its single placeholder.
     */
    public final SummaryInsertAdapter chatDeleter;
    /**
     * Turns stored chatDetail text back into a list of ChatDetailDto when chat and summary rows
     * are read.
     */
    public final ChatDetailConverter chatDetailConverter;
    /**
     * Turns stored filePaths and suggestList text into string lists.
     */
    public final ListStringConverter stringListConverter;

    /**
     * The converters are created before the adapters. The chat insert and update adapters also
     * receive this DAO. The integer given to each adapter picks its mode, so the same class serves
     * both tables.
     */
    public ChatDaoImpl(final ChatDatabase_Impl database) {
        this.chatDetailConverter = new ChatDetailConverter();
        this.stringListConverter = new ListStringConverter();
        this.database = database;
        this.chatInserter = new ChatInsertAdapter(this, database, 0);
        this.summaryInserter = new ChatInsertAdapter(this, database, 1);
        this.imageInserter = new ImageInsertAdapter(database, 0);
        this.chatUpdater = new ChatUpdateAdapter(this, database, 0);
        this.summaryUpdater = new ChatUpdateAdapter(this, database, 1);
        this.chatDeleter = new SummaryInsertAdapter(database, 0);
    }

    @Override
    public final void insertAll(final List<ChatBaseDto> chatDtoList) {
        // Each public method begins with this check, which throws when the call is made inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The raw List cast lets the typed list reach the adapter's generic batch method.
            this.chatInserter.handleMultiple((List) chatDtoList);
            // Marking the transaction successful before endTransaction is what commits it. If the
            // adapter throws, this line is skipped and endTransaction rolls the work back.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on both paths, so the transaction is always closed.
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateChatDto(final ChatBaseDto chatBaseDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.chatUpdater.update(chatBaseDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateSummaryDto(final SummaryHistoryDto summaryHistoryDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.summaryUpdater.update(summaryHistoryDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertChat(final ChatBaseDto chatBaseDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.chatInserter.handle(chatBaseDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertChatSummary(final SummaryHistoryDto summaryHistoryDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.summaryInserter.handle(summaryHistoryDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAllSummary(final List<SummaryHistoryDto> summaryList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.summaryInserter.handleMultiple((List) summaryList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertImage(final DownLoadImage downLoadImage) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.imageInserter.insert(downLoadImage);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(final long chatId) {
        this.database.assertNotSuspendingTransaction();
        final SharedSQLiteStatement chatDeleter = this.chatDeleter;
        // acquire hands out the shared compiled statement. It must be given back after use, and
        // the finally block does that even when execution throws.
        final SupportSQLiteStatement acquire = chatDeleter.acquire();
        // SQLite parameters are 1-based, so index 1 is the statement's only placeholder.
        acquire.bindLong(1, chatId);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction so that the next delete call can reuse the statement.
            chatDeleter.release(acquire);
        }
    }

    @Override
    public final void deletesummary(final List<String> md5List) {
        this.database.assertNotSuspendingTransaction();
        final StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM summary_file_dto WHERE md5 in (");
        StringUtil.appendPlaceholders(sb, md5List.size());
        sb.append(")");
        final SupportSQLiteStatement compileStatement = this.database.compileStatement(sb.toString());
        // Placeholder positions start at 1 and follow list order, so the i-th md5 binds to
        // position i+1.
        int n = 1;
        for (final String s : md5List) {
            if (s == null) {
                // A null entry binds SQL NULL, which an IN comparison never matches, so it deletes
                // nothing.
                compileStatement.bindNull(n);
            }
            else {
                compileStatement.bindString(n, s);
            }
            ++n;
        }
        // The statement is compiled and bound outside the transaction; only its execution is
        // wrapped in it.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<ChatBaseDto> getAllChat() {
        // The query takes no bound arguments. It comes from Room's pool and is handed back in the
        // finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_base_dto ORDER BY chatId DESC", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // Columns are looked up by name once, before the loop. A missing column throws rather
            // than reading the wrong index.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "chatId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chatDetail");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastTimeUpdate");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "topicType");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "serverConversationId");
            // Sized to the row count so the list does not grow while it fills.
            final ArrayList list = new ArrayList<ChatBaseDto>(query.getCount());
            while (query.moveToNext()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                String chatDetail;
                // Nullable text columns are checked first, so a NULL column becomes a null string.
                if (query.isNull(columnIndexOrThrow2)) {
                    chatDetail = null;
                }
                else {
                    chatDetail = query.getString(columnIndexOrThrow2);
                }
                // The converter receives null when the column is NULL, and its result goes
                // straight into the DTO.
                final List<ChatDetailDto> list2 = this.chatDetailConverter.toList(chatDetail);
                final long long2 = query.getLong(columnIndexOrThrow3);
                final int int1 = query.getInt(columnIndexOrThrow4);
                String string;
                if (query.isNull(columnIndexOrThrow5)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow5);
                }
                // Argument order is chatId, detail list, lastTimeUpdate, topicType,
                // serverConversationId.
                list.add(new ChatBaseDto(long1, list2, long2, int1, string));
            }
            return (List<ChatBaseDto>)list;
        } finally {
            // The cursor is closed and the query released even if a column lookup or the converter
            // throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ChatBaseDto getChatDto(final long n) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_base_dto WHERE chatId= ?", 1);
        // Bound before the query runs; position 1 is the single placeholder.
        acquire.bindLong(1, n);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "chatId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chatDetail");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastTimeUpdate");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "topicType");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "serverConversationId");
            ChatBaseDto chatBaseDto = null;
            // moveToFirst is false on an empty result, which leaves chatBaseDto null.
            if (query.moveToFirst()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                final String chatDetail = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                final List<ChatDetailDto> list = this.chatDetailConverter.toList(chatDetail);
                chatBaseDto = new ChatBaseDto(long1, list, query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
            }
            return chatBaseDto;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ChatBaseDto getLastChatDto() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM chat_base_dto ORDER BY chatId DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "chatId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "chatDetail");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "lastTimeUpdate");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "topicType");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "serverConversationId");
            ChatBaseDto chatBaseDto = null;
            if (query.moveToFirst()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                final String chatDetail = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                final List<ChatDetailDto> list = this.chatDetailConverter.toList(chatDetail);
                chatBaseDto = new ChatBaseDto(long1, list, query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
            }
            return chatBaseDto;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final SummaryHistoryDto getSummaryDto(final String anObject) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM summary_file_dto WHERE md5= ?", 1);
        // A null md5 binds NULL. Because md5= NULL matches no row, the result is then null.
        if (anObject == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, anObject);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "md5");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fileName");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "filePaths");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chatDetail");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "suggestList");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastTimeUpdate");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "summaryContent");
            SummaryHistoryDto summaryHistoryDto = null;
            String filePaths = null;
            String chatDetail = null;
            String suggestList = null;
            List<String> list5 = null;
            if (query.moveToFirst()) {
                String string;
                if (query.isNull(columnIndexOrThrow)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow);
                }
                String string2;
                if (query.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow2);
                }
                // filePaths and chatDetail are passed to their converters even when the column is
                // NULL, so the converter decides what a NULL becomes.
                if (!query.isNull(columnIndexOrThrow3)) {
                    filePaths = query.getString(columnIndexOrThrow3);
                }
                final List<String> list6 = this.stringListConverter.toList(filePaths);
                if (!query.isNull(columnIndexOrThrow4)) {
                    chatDetail = query.getString(columnIndexOrThrow4);
                }
                final List<ChatDetailDto> list3 = this.chatDetailConverter.toList(chatDetail);
                if (!query.isNull(columnIndexOrThrow5)) {
                    suggestList = query.getString(columnIndexOrThrow5);
                }
                // suggestList is handled differently: a NULL column skips the converter, and the
                // DTO receives a null list.
                if (suggestList != null) {
                    list5 = this.stringListConverter.toList(suggestList);
                }
                // Argument order is md5, fileName, filePaths list, chatDetail list, suggestList,
                // lastTimeUpdate, summaryContent.
                summaryHistoryDto = new SummaryHistoryDto(string, string2, list6, list3, list5, query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
            }
            return summaryHistoryDto;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final SummaryHistoryDto getLastSummaryFileDto() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM summary_file_dto ORDER BY fileName DESC LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "md5");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fileName");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "filePaths");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chatDetail");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "suggestList");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastTimeUpdate");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "summaryContent");
            SummaryHistoryDto summaryHistoryDto = null;
            String filePaths = null;
            String chatDetail = null;
            String suggestList = null;
            List<String> list5 = null;
            if (query.moveToFirst()) {
                String string;
                if (query.isNull(columnIndexOrThrow)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow);
                }
                String string2;
                if (query.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow2);
                }
                if (!query.isNull(columnIndexOrThrow3)) {
                    filePaths = query.getString(columnIndexOrThrow3);
                }
                final List<String> list6 = this.stringListConverter.toList(filePaths);
                if (!query.isNull(columnIndexOrThrow4)) {
                    chatDetail = query.getString(columnIndexOrThrow4);
                }
                final List<ChatDetailDto> list3 = this.chatDetailConverter.toList(chatDetail);
                if (!query.isNull(columnIndexOrThrow5)) {
                    suggestList = query.getString(columnIndexOrThrow5);
                }
                if (suggestList != null) {
                    list5 = this.stringListConverter.toList(suggestList);
                }
                summaryHistoryDto = new SummaryHistoryDto(string, string2, list6, list3, list5, query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
            }
            return summaryHistoryDto;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final List<SummaryHistoryDto> getAllSummaryFile() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM summary_file_dto ORDER BY fileName DESC", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "md5");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "fileName");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "filePaths");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chatDetail");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "suggestList");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastTimeUpdate");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "summaryContent");
            final ArrayList list = new ArrayList<SummaryHistoryDto>(query.getCount());
            while (query.moveToNext()) {
                String string;
                if (query.isNull(columnIndexOrThrow)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow);
                }
                String string2;
                if (query.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow2);
                }
                String string3;
                if (query.isNull(columnIndexOrThrow3)) {
                    string3 = null;
                }
                else {
                    string3 = query.getString(columnIndexOrThrow3);
                }
                final List<String> list2 = this.stringListConverter.toList(string3);
                String string4;
                if (query.isNull(columnIndexOrThrow4)) {
                    string4 = null;
                }
                else {
                    string4 = query.getString(columnIndexOrThrow4);
                }
                final List<ChatDetailDto> list3 = this.chatDetailConverter.toList(string4);
                String string5;
                if (query.isNull(columnIndexOrThrow5)) {
                    string5 = null;
                }
                else {
                    string5 = query.getString(columnIndexOrThrow5);
                }
                List<String> list4;
                // As in the single-row reads, a NULL suggestList stays null and never goes through
                // the converter.
                if (string5 == null) {
                    list4 = null;
                }
                else {
                    list4 = this.stringListConverter.toList(string5);
                }
                list.add(new SummaryHistoryDto(string, string2, list2, list3, list4, query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
            }
            return (List<SummaryHistoryDto>)list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final List<DownLoadImage> getAllImage() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM generate_art ORDER BY image DESC", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "image");
            final ArrayList list = new ArrayList<DownLoadImage>(query.getCount());
            while (query.moveToNext()) {
                byte[] blob;
                // A NULL blob becomes a DownLoadImage that holds null.
                if (query.isNull(columnIndexOrThrow)) {
                    blob = null;
                }
                else {
                    blob = query.getBlob(columnIndexOrThrow);
                }
                list.add(new DownLoadImage(blob));
            }
            return (List<DownLoadImage>)list;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
