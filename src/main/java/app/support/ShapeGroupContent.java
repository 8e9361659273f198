/*
 * Lottie shape group model holding a name, its child shapes and a hidden flag; toContent turns it
 * into GroupedContent for a drawable and layer.
 */
package app.support;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroupContent implements ShapeContentModel {

    public final String groupName;

    public final List shapes;

    public final boolean hidden;

    public ShapeGroupContent(String groupName, List shapes, boolean hidden) {
        this.groupName = groupName;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final DrawableContent toContent(LottieDrawable drawable, BaseLayer layer) {
        // The new content receives this model itself, so it reads the name, shapes and hidden flag
        // from here.
        return new GroupedContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // A group named g with no shapes prints as ShapeGroup{name='g' Shapes: []}.
        StringBuilder sb = new StringBuilder("ShapeGroup{name='");
        sb.append(this.groupName);
        sb.append("' Shapes: ");
        sb.append(Arrays.toString(this.shapes.toArray()));
        sb.append('}');
        return sb.toString();
    }
}
