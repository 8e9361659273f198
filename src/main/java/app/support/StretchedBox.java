/*
 * Scales an existing box: width follows scaleX, while both height and depth follow scaleY because
 * both are vertical.
 */
package app.support;

/** A box scaled horizontally by scaleX and vertically by scaleY. */
public final class StretchedBox extends GlyphBox {
    public final GlyphBox box;
    public final double scaleX;
    public final double scaleY;

    public StretchedBox(GlyphBox box, double scaleX, double scaleY) {
        // Example: a 10 by 4 box with depth 1, scaled by 2 and 0.5, gives width 20, height 2 and
        // depth 0.5. The products are computed in double and then cast to float.
        super((float) (box.width * scaleX), (float) (box.height * scaleY), (float) (box.depth * scaleY));
        this.box = box;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
