// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not on Maven Central): the image view of a layout;
// the code calls none of its zoom methods, so it shows the image as an ImageView does.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's PhotoView, no pinch or double-tap zoom is attached here.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
