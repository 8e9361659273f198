package app.support;

import android.graphics.Path;

/**
 * Shape content that can be expressed as an android Path.
 */
public interface PathProvider extends ShapeContent {
    Path asPath();
}
