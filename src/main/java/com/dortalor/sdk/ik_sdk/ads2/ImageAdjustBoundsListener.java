/*
 * One-shot hierarchy listener for an IkmWidgetMediaView: on the first child added it applies the
 * fixed adjustViewBounds setting if that child is an ImageView, then unregisters itself.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import kotlin.ResultKt;

public final class ImageAdjustBoundsListener implements ViewGroup.OnHierarchyChangeListener {
    public final boolean adjustBounds;
    public final IkmWidgetMediaView mediaView;

    public ImageAdjustBoundsListener(IkmWidgetMediaView ikmWidgetMediaView, boolean adjustBounds) {
        this.mediaView = ikmWidgetMediaView;
        this.adjustBounds = adjustBounds;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Other child types are left untouched, yet the listener still unregisters below, so only
        // the first added child is ever checked.
        if (child instanceof ImageView) {
            boolean adjust = this.adjustBounds;
            // A throw from setAdjustViewBounds is caught and wrapped, so the unregistering below
            // still runs.
            try {
                ((ImageView) child).setAdjustViewBounds(adjust);
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
        }
        this.mediaView.setOnHierarchyChangeListener(null);
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
