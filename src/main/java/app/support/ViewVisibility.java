/*
 * Measures how much of a view is on screen. The instance keeps a context, a listener and settings
 * copied from a config. calculateVisibility returns zeros when the view, screen, window or an
 * ancestor's alpha rules out visibility. Otherwise it takes the view's global visible rectangle
 * and walks up the parents, shrinking that rectangle by siblings drawn above and multiplying in
 * each level's scale. It returns both areas as ratios of the scaled size.
 */
package app.support;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashSet;

public final class ViewVisibility {
    public final boolean clipEnabled;
    public final double areaThreshold;
    public final int minSize;

    public View view;
    public boolean active;
    public final ListBox cache;
    public final Object lock = new Object();
    public final Context context;
    public final VisibilityListener listener;

    static {
        ViewVisibility.class.toString();
    }

    public ViewVisibility(Context context, VisibilityConfig config, VisibilityListener listener) {
        this.active = true;
        this.context = context;
        minSize = config.size.minSize;
        // The rule objects are cast to AreaRule and ClipRule, so rules of other types throw
        // ClassCastException here.
        areaThreshold = ((AreaRule) config.rules.area).threshold;
        clipEnabled = ((ClipRule) config.rules.clipping).enabled;
        cache = new ListBox(20);
        this.listener = listener;
        this.view = null;
    }

    /**
     * Returns the visible part of the view's area and the part left after
     * subtracting views drawn above it, both relative to its scaled size.
     */
    public static Pair<Double, Double> calculateVisibility(final View view, final Context context,
                                                           HashSet clipped) {
        // Each early exit reports the view as fully hidden with (0, 0).
        if (!view.isShown()) return Pair.create(0.0, 0.0);
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isScreenOn()) return Pair.create(0.0, 0.0);

        KeyguardManager keyguardManager =
                (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager.inKeyguardRestrictedInputMode() || view.getWindowVisibility() != View.VISIBLE)
            return Pair.create(0.0, 0.0);

        // a fully transparent ancestor hides the view
        Object ancestor = view;
        // Walks up until the parent is null or not a View.
        while (ancestor instanceof View) {
            View ancestorView = (View) ancestor;
            if (ancestorView.getAlpha() <= 0.0F) return Pair.create(0.0, 0.0);
            ancestor = ancestorView.getParent();
        }

        int w = view.getWidth();
        int h = view.getHeight();
        View currentView = view;
        Rect clipRect = new Rect();
        // False means no part of the view is visible on screen.
        if (!currentView.getGlobalVisibleRect(clipRect)) {
            return Pair.create(0.0, 0.0);
        }
        double visibleArea = (clipRect.bottom - clipRect.top) * (clipRect.right - clipRect.left);
        double totalScale = 1;

        while (currentView != null) {
            ViewParent dstView = currentView.getParent();
            // Parents listed in clipped are skipped, so their other children are never treated as
            // covering.
            if (dstView != null && dstView instanceof ViewGroup && !clipped.contains(dstView)) {
                ViewGroup viewGroup = (ViewGroup) dstView;
                // true while the siblings drawn before currentView are visited
                boolean f = true;

                for (
                        int i = 0;
                        i < viewGroup.getChildCount();
                        i++) {
                    View otherView = viewGroup.getChildAt(i);
                    if (otherView == currentView) {
                        f = false;
                    } else if (otherView.isShown() && !(otherView.getAlpha() <= 0.0F)) {
                        // Empty ViewGroups are not treated as covering.
                        if (otherView instanceof ViewGroup && ((ViewGroup) otherView).getChildCount() == 0)
                            continue;
                        // A sibling with lower Z never covers. At equal Z, only siblings after
                        // currentView in child order cover it.
                        if (currentView.getZ() > otherView.getZ())
                            continue;
                        else if (currentView.getZ() == otherView.getZ() && f)
                            continue;
                        if (clipped.contains(otherView)) continue;
                        Rect rect1 = new Rect();
                        // Strict comparisons mean rectangles that only touch do not count as
                        // overlapping.
                        if (otherView.getGlobalVisibleRect(rect1) && clipRect.right > rect1.left &&
                                clipRect.bottom > rect1.top && rect1.right > clipRect.left &&
                                rect1.bottom > clipRect.top
                        ) {
                            // keep the largest strip of clipRect not covered by the sibling
                            Rect overlapingRect = new Rect(0, 0, 0, 0);
                            // Example: clipRect (0,0,100,100) and a sibling at (60,0,100,100)
                            // leave only the left strip (0,0,60,100). A sibling covering
                            // everything leaves an empty rectangle with area 0.
                            if (clipRect.left < rect1.left) {
                                overlapingRect = new Rect(clipRect.left, clipRect.top, rect1.left, clipRect.bottom);
                            }
                            if (rect1.right < clipRect.right) {
                                Rect tmpRect = new Rect(rect1.right, clipRect.top, clipRect.right, clipRect.bottom);
                                if ((overlapingRect.bottom - overlapingRect.top) * (overlapingRect.right - overlapingRect.left) <
                                        (tmpRect.bottom - tmpRect.top) * (tmpRect.right - tmpRect.left)) {
                                    overlapingRect = tmpRect;
                                }
                            }
                            if (rect1.bottom < clipRect.bottom) {
                                Rect tmpRect = new Rect(clipRect.left, rect1.bottom, clipRect.right, clipRect.bottom);
                                if ((overlapingRect.bottom - overlapingRect.top) * (overlapingRect.right - overlapingRect.left) <
                                        (tmpRect.bottom - tmpRect.top) * (tmpRect.right - tmpRect.left)) {
                                    overlapingRect = tmpRect;
                                }
                            }
                            if (clipRect.top < rect1.top) {
                                Rect tmpRect = new Rect(clipRect.left, clipRect.top, clipRect.right, rect1.top);
                                if ((overlapingRect.bottom - overlapingRect.top) * (overlapingRect.right - overlapingRect.left) <
                                        (tmpRect.bottom - tmpRect.top) * (tmpRect.right - tmpRect.left)) {
                                    overlapingRect = tmpRect;
                                }
                            }
                            clipRect = overlapingRect;
                        }
                    }
                }
            }
            // The scale is the product over the view and every ancestor.
            totalScale = currentView.getScaleY() * currentView.getScaleX() * totalScale;
            dstView = currentView.getParent();
            if (dstView instanceof View) {
                currentView = (View) dstView;
            } else {
                currentView = null;
            }
        }

        // Example: a 100 by 100 view scaled by 0.5 on both axes gives 2500.
        double totalArea = h * w * totalScale;
        // A zero or negative area returns zeros instead of dividing by zero.
        if (totalArea <= 0.0) return Pair.create(0.0, 0.0);
        // The first ratio uses the visible area measured before siblings were subtracted.
        double totalRatio = visibleArea / totalArea;

        // The second ratio uses the rectangle left after subtracting covering siblings, so the
        // strip example above on an unscaled 100 by 100 view gives 6000 / 10000 = 0.6.
        double visibleViewArea = (clipRect.bottom - clipRect.top) * (clipRect.right - clipRect.left);

        return Pair.create(totalRatio, visibleViewArea / totalArea);
    }
}
