/*
 * Lays boxes out in a horizontal row and updates the row's own metrics on each add; add(box)
 * appends at the end.
 */
package app.support;

import java.util.ArrayList;

/** Boxes set side by side: the row is as wide as all of them and as tall and deep as the largest. */
public final class GlyphRow extends GlyphBox {
    public final ArrayList<GlyphBox> children = new ArrayList<>();
    public final Object foreground;
    public final Object background;
    public final int alignment;

    public GlyphRow(Object foreground, Object background, int alignment) {
        super(0f, 0f, 0f);
        this.foreground = foreground;
        this.background = background;
        this.alignment = alignment;
    }

    public void add(GlyphBox box) {
        add(this.children.size(), box);
    }

    /**
     * Width is summed, while height and depth take the maximum starting from 0. Boxes (2,3,1) and
     * (4,1,2) give 6, 3 and 2, and a negative height never lowers the row. The metrics are not
     * recomputed, so changing a child later leaves the row as it was.
     */
    public void add(int index, GlyphBox box) {
        this.children.add(index, box);
        this.width += box.width;
        this.height = Math.max(this.height, box.height);
        this.depth = Math.max(this.depth, box.depth);
    }
}
