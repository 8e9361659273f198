/*
 * Callers ask canHandle first and call build only for a model it accepts, passing the target
 * width, height and load options.
 */
package app.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

/** Resolves a model it can handle into the data to load for it. */
public interface ModelResolver {
    boolean canHandle(Object model);

    LoadData build(Object model, int width, int height, Options options);
}
