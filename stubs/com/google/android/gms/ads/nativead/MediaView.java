// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): the view
// that shows a native ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    /** No native ad loads in this build, so there is no image to scale. */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
