/*
 * Binds a shape group's content to the drawable and layer it draws in. The name and hidden flag
 * are copied at construction, while shapes holds the same list object as the group.
 */
package app.support;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/** The drawable content of one shape group, bound to its drawable and layer. */
public final class GroupedContent implements DrawableContent {
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final java.util.List shapes;

    public GroupedContent(LottieDrawable drawable, BaseLayer layer, ShapeGroupContent group) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = group.groupName;
        this.hidden = group.hidden;
        this.shapes = group.shapes;
    }
}
