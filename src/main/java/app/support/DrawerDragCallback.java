/*
 * Pairs a drawer layout with the gravity of the edge it serves. The dragger is null until
 * assigned, and after that it is the drag helper for that edge.
 */
package app.support;

import androidx.drawerlayout.widget.DrawerLayout;

/** The drag callback of one drawer edge of a drawer layout ({@link ActionRunnable} kind 7 peeks). */
public final class DrawerDragCallback {
    public final DrawerLayout drawerLayout;
    public final int gravity;
    public DragHelper dragger;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
    }
}
