/*
 * One conversion step from a model to drawable content, given the Lottie drawable and the owning
 * layer.
 */
package app.support;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/** A shape model of an animation that turns into drawable content for one layer. */
public interface ShapeContentModel {
    DrawableContent toContent(LottieDrawable drawable, BaseLayer layer);
}
