// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not on Maven Central): the view a native ad is
// rendered into; it holds the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        // Binds no asset views, unlike MAX.
        addView(binder.mainView);
    }
}
