// Stand-in for the Vungle (Liftoff Monetize) ads SDK (com.vungle:vungle-ads, not on Maven Central): the view
// that shows a native ad's media.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty layout here; the SDK's view draws the native ad's image or video.
 */
public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
