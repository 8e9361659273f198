/*
 * Runs a three-second countdown that shows the whole seconds left in a text view each second. When
 * the countdown ends, it hides that text and shows a close button. Null views are skipped, and
 * view errors during the finish step are captured instead of thrown.
 */
package com.dortalor.sdk.ik_sdk.ui2;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.ResultKt;

public final class AdCountdownTimer extends CountDownTimer {
    public final TextView countdownText;
    public final AdCountdownHost finishListener;
    public final ImageView closeButton;


    public AdCountdownTimer(
            TextView countdownText,
            AdCountdownHost finishListener,
            ImageView closeButton
    ) {
        // 3000 ms total with a 1000 ms interval gives about three ticks before onFinish.
        super(3000L, 1000L);
        this.countdownText = countdownText;
        this.finishListener = finishListener;
        this.closeButton = closeButton;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.countdownText;
        if (textView != null) {
            // Integer division truncates: 2999 ms shows "2" and 999 ms shows "0".
            textView.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        Throwable e;
        TextView textView = this.countdownText;
        ImageView imageView = this.closeButton;
        // Because the close-button step sits inside the outer try, a failure while hiding the text
        // skips showing the button; a failure while showing the button is captured by the inner
        // catch.
        try {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            try {
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            } catch (Throwable inner) {
                e = inner;
                ResultKt.createFailure(e);
            }
        } catch (Throwable outer) {
            e = outer;
            ResultKt.createFailure(e);
        }
    }
}
