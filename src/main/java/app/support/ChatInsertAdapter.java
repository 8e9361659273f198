/*
 * Builds and fills Room's insert statement for one of two tables, chosen once by kind: 0 for
 * chat_base_dto, 1 for summary_file_dto. createQuery gives the SQL, and bind fills its
 * placeholders through bindColumns, which ChatUpdateAdapter also calls, so both statements number
 * their columns the same way. handle and handleMultiple pass entities to Room's insert, which
 * binds and runs the statement once per entity.
 */
package app.support;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto;
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto;

import java.util.List;

/**
 * Insert statement of ChatDaoImpl: kind 0 writes a chat, kind 1 a summarised file. A row with the
 * same key is replaced, so saving a chat again stores its new messages.
 */
public final class ChatInsertAdapter extends EntityInsertionAdapter {
    /**
     * Owner of the type converters that turn list fields into stored strings.
     */
    public final ChatDaoImpl dao;
    /**
     * Every branch below treats any kind other than 0 as kind 1.
     */
    public final int kind;

    public ChatInsertAdapter(ChatDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    public final void handle(Object entity) {
        insert(entity);
    }

    public final void handleMultiple(List entities) {
        insert((Iterable) entities);
    }

    @Override
    public final String createQuery() {
        if (this.kind == 0) {
            return "INSERT OR REPLACE INTO `chat_base_dto` (`chatId`,`chatDetail`,`lastTimeUpdate`,`topicType`,`serverConversationId`) VALUES (?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `summary_file_dto` (`md5`,`fileName`,`filePaths`,`chatDetail`,`suggestList`,`lastTimeUpdate`,`summaryContent`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        bindColumns(this.dao, this.kind, statement, entity);
    }

    /**
     * Binds every column in table order; the update statement then binds the key once more.
     */
    static void bindColumns(ChatDaoImpl dao, int kind, SupportSQLiteStatement statement, Object entity) {
        // Placeholders are 1-based and follow the column list in createQuery, so reordering one
        // means reordering the other.
        if (kind == 0) {
            ChatBaseDto chat = (ChatBaseDto) entity;
            statement.bindLong(1, chat.getChatId());
            statement.bindString(2, dao.chatDetailConverter.fromList(chat.getChatDetail()));
            statement.bindLong(3, chat.getLastTimeUpdate());
            statement.bindLong(4, chat.getTopicType());
            // A null serverConversationId is stored as SQL NULL.
            bindText(statement, 5, chat.getServerConversationId());
            return;
        }
        SummaryHistoryDto summary = (SummaryHistoryDto) entity;
        statement.bindString(1, summary.getMd5());
        bindText(statement, 2, summary.getFileName());
        statement.bindString(3, dao.stringListConverter.fromList(summary.getFilePaths()));
        statement.bindString(4, dao.chatDetailConverter.fromList(summary.getChatDetail()));
        List<String> suggestList = summary.getSuggestList();
        // A null suggestion list is stored as NULL instead of going through the converter.
        bindText(statement, 5, suggestList == null ? null : dao.stringListConverter.fromList(suggestList));
        statement.bindLong(6, summary.getLastTimeUpdate());
        bindText(statement, 7, summary.getSummaryContent());
    }

    /**
     * Sends null to bindNull, because nullable text columns need an explicit NULL binding.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
