/*
 * Builds and fills Room's update statement for the same two tables as ChatInsertAdapter, chosen by
 * kind. bind reuses ChatInsertAdapter.bindColumns for the SET part and then binds the key for
 * WHERE, so the column order of the two adapters must stay aligned.
 */
package app.support;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto;
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto;

/**
 * Update statement of ChatDaoImpl: kind 0 rewrites a stored chat, kind 1 a summarised file, found
 * by key. A row that is not stored is left absent.
 */
public final class ChatUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ChatDaoImpl dao;
    public final int kind;

    public ChatUpdateAdapter(ChatDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    /**
     * update passes the entity to Room's handle, which binds and runs the statement for that one
     * entity.
     */
    public final void update(Object entity) {
        handle(entity);
    }

    @Override
    public final String createQuery() {
        if (this.kind == 0) {
            return "UPDATE OR ABORT `chat_base_dto` SET `chatId` = ?,`chatDetail` = ?,`lastTimeUpdate` = ?,`topicType` = ?,`serverConversationId` = ? WHERE `chatId` = ?";
        }
        return "UPDATE OR ABORT `summary_file_dto` SET `md5` = ?,`fileName` = ?,`filePaths` = ?,`chatDetail` = ?,`suggestList` = ?,`lastTimeUpdate` = ?,`summaryContent` = ? WHERE `md5` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ChatInsertAdapter.bindColumns(this.dao, this.kind, statement, entity);
        // The key placeholder comes after all SET values: 6 after a chat's five columns, 8 after a
        // summary's seven.
        if (this.kind == 0) {
            statement.bindLong(6, ((ChatBaseDto) entity).getChatId());
        } else {
            statement.bindString(8, ((SummaryHistoryDto) entity).getMd5());
        }
    }
}
