/*
 * Serves Room inserts for two entities chosen by kind: kind 4 writes WorkName rows, and every
 * other kind writes generate_art images. createQuery and bind must agree on the kind, because bind
 * fills the placeholders of the query that createQuery returns.
 */
package app.support;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkName;

import com.welnoren.chatgpt_openai.base.data.DownLoadImage;

/**
 * Insert statements by kind: 0 a generated image (table generate_art; the same image twice is
 * stored once), 4 a unique work name of WorkManager (table WorkName; an existing one is kept).
 */
public final class ImageInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public ImageInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (this.kind == 4) {
            return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }
        return "INSERT OR REPLACE INTO `generate_art` (`image`) VALUES (?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if (this.kind == 4) {
            WorkName workName = (WorkName) entity;
            // SQLite indices are 1-based and match name, then work_spec_id, in the query.
            statement.bindString(1, workName.getName());
            statement.bindString(2, workName.getWorkSpecId());
            return;
        }
        byte[] image = ((DownLoadImage) entity).getImage();
        // A null image is bound as SQL NULL instead of being passed to bindBlob.
        if (image == null) {
            statement.bindNull(1);
        } else {
            statement.bindBlob(1, image);
        }
    }

    /** Kind 4: stores a work name. */
    public final void insertName(WorkName workName) {
        insert(workName);
    }
}
