package app.support;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnoren.chatgpt_openai.base.data.DownLoadImage;

/**
 * Insert statement for a generated image (table generate_art); kind 0 is its only kind. The same
 * image twice is stored once.
 */
public final class ImageInsertAdapter extends EntityInsertionAdapter {
    public ImageInsertAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `generate_art` (`image`) VALUES (?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        byte[] image = ((DownLoadImage) entity).getImage();
        if (image == null) {
            statement.bindNull(1);
        } else {
            statement.bindBlob(1, image);
        }
    }
}
