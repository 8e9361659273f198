/*
 * A Function0 that builds the ad view of a list row from the row's root context.
 */
package app.support;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.jvm.functions.Function0;

/** Makes the ad view of a list row's ad slot, in the row's context; kind tells the factories apart. */
public final class AdViewFactory implements Function0<IkmWidgetAdView> {
    public final RecyclerViewHolder binding;
    public final int kind;

    public AdViewFactory(RecyclerViewHolder binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public IkmWidgetAdView invoke() {
        // Each call builds a new view, so the caller decides whether to reuse one.
        return new IkmWidgetAdView(binding.getRoot().getContext());
    }
}
