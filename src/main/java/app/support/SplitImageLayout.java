/*
 * Frame layout that stacks two full-height image views from the registry's sources, with the
 * foreground over the background. applyRatio sets the foreground's width to a fraction of the
 * layout width, showing that share of it over the background.
 */
package app.support;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class SplitImageLayout
extends FrameLayout
implements ValueListener {
    public final ImageRequest rightView;

    public SplitImageLayout(Context context, ListenerRegistry purchaseResult, ListenerRegistry purchaseResult2) {
        super(context);
        ImageView leftView = purchaseResult.createRequest(context, (ImageSource) purchaseResult2.backgroundSource);
        this.rightView = purchaseResult.createRequest(context, (ImageSource) purchaseResult2.foregroundSource);
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        leftView.setScaleType(scaleType);
        this.rightView.setScaleType(scaleType);
        // -1 means MATCH_PARENT, so the background fills both dimensions.
        this.addView(leftView, new LayoutParams(-1, -1));
        // The foreground starts zero pixels wide, so none of it shows until applyRatio runs.
        this.addView(this.rightView, new LayoutParams(0, -1));
    }

    @Override
    public final void applyRatio(ViewStyle style) {
        ViewGroup.LayoutParams layoutParams = this.rightView.getLayoutParams();
        // For example, a width of 400 and a fraction of 0.25 give 100 px, and the cast truncates
        // toward zero. Before layout getWidth is 0, so the result is 0.
        layoutParams.width = (int) (this.getWidth() * style.fraction);
        this.rightView.setLayoutParams(layoutParams);
    }
}
