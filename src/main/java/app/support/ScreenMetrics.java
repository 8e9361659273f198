/*
 * Static fields filled by read. The screen width and height come from the display metrics, and the
 * status and navigation bar heights are looked up by their system dimension names. Until read
 * runs, every field is 0, since Java starts static ints at 0. A later call to read overwrites all
 * six values.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's size and the system bars' heights, in pixels, as the floating bubbles lay
 * themselves out by them; read once by the bubble service.
 */
public final class ScreenMetrics {
    public static int width;
    public static int height;
    public static int widthPixels;
    public static int heightPixels;
    public static int topInset;
    public static int bottomInset;

    private ScreenMetrics() {
    }

    public static void read(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // After read, width and widthPixels hold the same number, as do height and heightPixels.
        width = widthPixels = metrics.widthPixels;
        height = heightPixels = metrics.heightPixels;
        topInset = dimension(resources, "status_bar_height");
        bottomInset = dimension(resources, "navigation_bar_height");
    }

    private static int dimension(Resources resources, String name) {
        // getIdentifier returns 0 when the platform defines no dimension by that name; that case
        // yields 0 pixels instead of failing the resource lookup.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
