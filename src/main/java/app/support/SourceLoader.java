/*
 * Callers check canHandle for a model before asking buildLoadData for its data at a target width
 * and height.
 */
package app.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

/** Turns a model it can handle into the data to load for it. */
public interface SourceLoader {
    boolean canHandle(Object model);

    LoadData buildLoadData(Object model, int width, int height, Options options);
}
