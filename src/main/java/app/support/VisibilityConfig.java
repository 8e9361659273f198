/*
 * Groups a Size holding the minimum size with a Rules pair of area and clipping settings, all
 * final and set once.
 */
package app.support;

/** Viewability settings of an ad view: its minimum size and the area and clipping rules. */
public final class VisibilityConfig {
    public final Size size;
    public final Rules rules;

    public VisibilityConfig(Size size, Rules rules) {
        this.size = size;
        this.rules = rules;
    }

    public static final class Size {
        public final int minSize;

        public Size(int minSize) {
            this.minSize = minSize;
        }
    }

    public static final class Rules {
        /**
         * Typed only as Object; nothing here checks what they hold.
         */
        public final Object area;
        public final Object clipping;

        public Rules(Object area, Object clipping) {
            this.area = area;
            this.clipping = clipping;
        }
    }
}
