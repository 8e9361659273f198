/*
 * getContext returns the Application held by the utility library's Utils. Subclasses implement
 * buildCornerPath, which adds one corner to a ShapePath from factor and radius.
 */
package app.support;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.shape.ShapePath;

/**
 * Gives the application context; as a base class it is a corner treatment that draws one corner
 * of a shape into a path.
 */
public abstract class AppContextHolder {

    public static Context getContext() {
        return Utils.getApp();
    }

    public abstract void buildCornerPath(ShapePath path, float factor, float radius);
}
