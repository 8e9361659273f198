/*
 * Callback interface with three required methods. Implementers must supply even the ones they
 * ignore.
 */
package app.support;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/** What the app hears of an ad it asked to show: shown, show failed, clicked. */
public interface AdInteractionCallback {
    void onAdShowed();

    void onAdShowFail(IKAdError error);

    void onAdClick();
}
