package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** What the ads SDK tells the one who asked for an ad shown in a view: shown, not shown, clicked. */
public interface AdInteractionCallback {
    void onAdShowed();

    void onAdShowFail(IKAdError error);

    void onAdClick();
}
