/*
 * Lottie content that can also hand over its shape as an Android Path.
 */
package app.support;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

public interface PathProvider extends Content {
    Path asPath();
}
