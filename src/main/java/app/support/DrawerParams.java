/*
 * Adds a peeking flag, false until set, to the drawer layout's params; the constructor passes its
 * arguments straight to the superclass.
 */
package app.support;

import androidx.drawerlayout.widget.DrawerLayout;

/** Layout params of a drawer, with whether it is peeking. */
public class DrawerParams extends DrawerLayout.LayoutParams {
    public boolean peeking;

    public DrawerParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
