/*
 * Entries are found through the equals and hashCode of ImageSource.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

/** The cached images of the LINE FIVE ads, by image. */
public final class CacheHolder {
    public final Map<ImageSource, BitmapEntry> entries = new HashMap<>();
}
