/*
 * Pairs a view with its style and a map of bound listeners, and can force the view to a fixed
 * size.
 */
package app.support;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** A view of a progress layout, its current style and the listeners bound to its parts. */
public final class BoundView {
    public final View view;
    public ProgressEvent style;
    public final Map bindings = new HashMap();

    public BoundView(View view, ProgressEvent style) {
        this.view = view;
        this.style = style;
    }

    /** Measures the view again at the given size, so a new style takes effect. */
    public void measure(int width, int height) {
        // EXACTLY specs make the view take exactly width and height, whatever it would measure
        // itself. requestLayout then schedules a layout pass.
        this.view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        this.view.requestLayout();
    }
}
