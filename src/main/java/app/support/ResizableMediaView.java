/*
 * A FrameLayout that records whether prepare was called; prepare sets the flag and makes the view
 * visible.
 */
package app.support;

import android.content.Context;
import android.widget.FrameLayout;

/** A view of a resizable full-screen ad that is prepared before it is added. */
public class ResizableMediaView extends FrameLayout {
    public boolean prepared;

    public ResizableMediaView(Context context) {
        super(context);
    }

    public void prepare() {
        this.prepared = true;
        setVisibility(VISIBLE);
    }
}
