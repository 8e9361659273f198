/*
 * Two window panel hooks: one creates the panel's menu, the other prepares it before it shows.
 */
package app.support;

import android.view.Menu;
import android.view.View;

/** Fills the menu of a window's panel. */
public interface PanelCallback {
    boolean onCreatePanelMenu(int featureId, Menu menu);

    boolean onPreparePanel(int featureId, View view, Menu menu);
}
