// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not on Maven Central): the view that holds a
// native ad's media.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

public class PAGMediaView extends FrameLayout {
    public PAGMediaView(Context context) {
        super(context);
    }
}
