/*
 * A ListView that keeps a nullable hover Runnable and makes the protected drawableStateChanged
 * public.
 */
package app.support;

import android.content.Context;
import android.widget.ListView;

/** The list of a popup; its hover runnable refreshes the drawable state. */
public class PopupListView extends ListView {
    public Runnable hoverRunnable;

    public PopupListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
