/*
 * A Glide data fetcher with two modes: mode 0 opens the model, which must be a File, as a
 * FileInputStream, and any other mode delivers the model itself. The opened stream stays in a
 * field so cleanup can close it once Glide is done, and getDataClass reports the class that
 * matches the mode.
 */
package app.support;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Mode 0 opens the File model as a stream; any other mode hands the model on as it is. */
public final class ValueFetcher implements DataFetcher<Object> {
    public final Object model;
    public final int mode;
    public InputStream stream;

    public ValueFetcher(Object model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        if (this.mode != 0) {
            callback.onDataReady(this.model);
            return;
        }
        try {
            // A mode 0 model that is not a File throws ClassCastException here; only a missing
            // file goes to onLoadFailed.
            this.stream = new FileInputStream((File) this.model);
            callback.onDataReady(this.stream);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // The stream is null in modes other than 0 and when opening failed.
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Object> getDataClass() {
        // For mode 0 this is InputStream, otherwise the model's runtime class, so it matches what
        // loadData delivers.
        return (Class) (this.mode == 0 ? InputStream.class : this.model.getClass());
    }

    @Override
    public DataSource getDataSource() {
        // Both modes read local data.
        return DataSource.LOCAL;
    }
}
