/*
 * A click listener that passes each click, with the clicked view and the button it holds, to a
 * static helper of the native ad view factory.
 */
package app.support;

import android.view.View;
import android.widget.Button;

import com.dortalor.sdk.ik_sdk.ads2.NativeAdViewFactory;

/** A click relayed to a view; [kind] selects how. */
public final class ButtonClickRelay implements View.OnClickListener {
    private final Button button;
    private final int kind;

    public ButtonClickRelay(Button button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind 0: the call-to-action view clicks the MAX ad's hidden button
        NativeAdViewFactory.performButtonClick(this.button, view);
    }
}
