/*
 * One conversion step: takes a Glide Resource and its options and returns the transformed
 * Resource.
 */
package app.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Turns a loaded resource into another resource (here a GIF into its bytes). */
public interface ResourceTranscoder {
    Resource copyBuffer(Resource resource, Options options);
}
