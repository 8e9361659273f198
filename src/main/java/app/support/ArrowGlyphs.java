package app.support;

/**
 * Utility object for creating composite horizontal arrow glyphs.
 */
public abstract class ArrowGlyphs {

    public static final SymbolGlyph minusSymbol =
            SymbolGlyph.get("minus");
    public static final SymbolGlyph leftArrowSymbol =
            SymbolGlyph.get("leftarrow");
    public static final SymbolGlyph rightArrowSymbol =
            SymbolGlyph.get("rightarrow");

    /**
     * Pads one side of the arrow with minus signs to span the desired width.
     * <p>
     * If the desired width is not more than the width of an arrow, the arrow will be returned how it is.
     *
     * @param pointingLeft Indicates the direction of arrow to be built.
     * @param paint        The style with desired font.
     * @param desiredWidth The desired width to build the arrow for.
     */
    public static GlyphBox buildArrow(boolean pointingLeft, GlyphStyle paint, float desiredWidth) {
        SymbolGlyph arrowSymbol = pointingLeft ? leftArrowSymbol : rightArrowSymbol;
        GlyphBox arrow = arrowSymbol.createBox(paint);
        float height = arrow.height;
        float depth = arrow.depth;
        float arrowWidth = arrow.width;

        // If the desired width is not more than the width of an arrow, return it how it is
        if (desiredWidth <= arrowWidth) {
            // Halves depth the same way as the composite path, so both results align.
            arrow.depth = depth / 2f;
            return arrow;
        }

        GlyphBox minusBox = minusSymbol.createBox(paint);
        minusBox.height = 0f;
        minusBox.depth = 0f;
        GlyphBox minusMargin = new SpaceGlyph(-4f, 0f, 5).createBox(paint);
        float minusWidth = minusBox.width + minusMargin.width;
        float arrowSectionWidth = arrowWidth + minusMargin.width;

        GlyphRow composite = new GlyphRow(null, null, 0);

        // First add minuses on the side of the arrow
        float minusSpace = desiredWidth - arrowSectionWidth;
        float currentStart = 0f;
        // Stops while at least one minus width of space remains. For example, with minusSpace 10
        // and minusWidth 3, minuses are added at 0, 3 and 6, leaving currentStart at 9.
        while (currentStart < minusSpace - minusWidth) {
            composite.add(minusBox);
            composite.add(minusMargin);
            currentStart += minusWidth;
        }

        // Scale of the last minus box that fills in the rest of the space
        float lastMinusWidth = (minusSpace - currentStart) / minusBox.width;

        // Negative spacing in front of the last minus box
        float arrowSpacingMarginWidth = -2f * lastMinusWidth;
        // The negative space pulls the stretched minus back over the previous one, so no gap
        // shows.
        composite.add(new SpaceGlyph(arrowSpacingMarginWidth, 0f, 5).createBox(paint));

        // Now add the final minus box
        StretchedBox finalMinus =
                new StretchedBox(
                        minusSymbol.createBox(paint),
                        lastMinusWidth,
                        1.0
                );
        composite.add(finalMinus);

        // Put arrow
        if (pointingLeft) {
            // Padding glyph between the arrow and the minuses
            SpaceGlyph leftPadding = new SpaceGlyph(-3.5f, 0f, 5);
            // Index 0 puts the padding, and then the arrow, in front of all the minuses.
            composite.add(0, leftPadding.createBox(paint));

            composite.add(0, arrow);
        } else {
            // Padding glyph between the minuses and the arrow
            SpaceGlyph rightPadding = new SpaceGlyph(arrowSpacingMarginWidth - 2, 0f, 5);
            composite.add(rightPadding.createBox(paint));

            composite.add(arrow);
        }

        composite.depth = depth / 2f;
        composite.height = height;

        return composite;
    }
}
