/*
 * Plain mutable holder for one style rule's selector and style values; every field is public and
 * set directly.
 */
package app.support;

import java.util.Set;

/** A WebVTT "::cue" style rule: what it targets and the styles it sets (-1: not set). */
public final class CueStyle {
    public String targetId;
    public String targetTag;
    public Set<String> targetClasses;
    public String targetAttribute;
    public String fontFamily;
    public int fontColor;
    /**
     * Colors carry a separate flag because any int, -1 included, is a valid color.
     */
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    public float fontSize;
    public int rubyPosition;
    public boolean combineUpright;
}
