/*
 * Turns an IkmWidgetAdLayout or IkmWALF layout into an AppLovin MaxNativeAdView and renders a
 * loaded ad into it. The three create methods take the same steps: read the application context,
 * make sure the call-to-action is a Button (adding a hidden 1x1 one with a text watcher and a
 * click relay when it is not), detach the layout from any parent, build a binder from the view
 * ids, then let the payload's loader render the payload's ad into the new view. They differ in
 * which getters and text watcher they use, and the portrait variant also shows its custom animate
 * view.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.chatbot.ai.aichat.openaibot.chat.R;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.sdk.ik_sdk.model.AdRenderPayload;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;

/**
 * Builds MaxNativeAdView instances from the dortalor widget layouts. The binder looks views up by id,
 * so every bound view must already have a resolvable id inside the layout.
 */
public abstract class NativeAdViewFactory2 {
    /**
     * The relay ignores the clicked view and fires the hidden button's own click, the button whose
     * id the binder gets as call-to-action.
     */
    public static final void relayClickToButtonLayout(Button button, View view) {
        button.performClick();
    }

    /**
     * Same relay, used by the portrait variant.
     */
    public static final void relayClickToButtonPor2(Button button, View view) {
        button.performClick();
    }

    /**
     * Same relay, used by the square variant.
     */
    public static final void relayClickToButtonSquare(Button button, View view) {
        button.performClick();
    }

    /**
     * Returns null when any argument is null or the application context cannot be read, and
     * otherwise the rendered view. The passed layout itself is changed: it may gain a hidden
     * button and is removed from its current parent, so a caller must not expect it to stay
     * attached.
     */
    public static MaxNativeAdView createNativeAdView(Context context, AdRenderPayload renderPayload, IkmWidgetAdLayout ikmWidgetAdLayout) {
        View actionView;
        if (context == null || ikmWidgetAdLayout == null || renderPayload == null) {
            return null;
        }
        // The context is read back from the WeakReference at once; the ad view is built with this
        // application context, while the hidden button below uses the passed context.
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        Context appContext = (Context) weakReference.get();
        if (appContext == null) {
            return null;
        }
        // A layout whose call-to-action is already a Button is bound directly, with no extra view
        // or listener added.
        if (ikmWidgetAdLayout.getCallToActionView() instanceof Button) {
            actionView = ikmWidgetAdLayout.getCallToActionView();
        } else {
            // Invisible stand-in button: clicks on the real view are forwarded to it and its text is mirrored back
            Button button = new Button(context);
            // The binder finds the call-to-action by id, so the button must carry this id before
            // the binder is built.
            button.setId(R.id.applovinBtnCallAction);
            View callToActionView = ikmWidgetAdLayout.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setOnClickListener(view -> relayClickToButtonLayout(button, view));
            }
            // The watcher is attached before the button joins the layout.
            button.addTextChangedListener(new CallToActionTextWatcher2(ikmWidgetAdLayout));
            // 4 is View.INVISIBLE: the button keeps its 1x1 slot but is never drawn, so users see
            // and tap only the layout's own view.
            button.setVisibility(4);
            ikmWidgetAdLayout.addView(button, new ViewGroup.LayoutParams(1, 1));
            actionView = button;
        }
        try {
            // Detaching lets the layout be placed in the new ad view, since an Android view can
            // have only one parent; a parent that is not a ViewGroup is left alone, and any
            // throwable is caught so building goes on.
            ViewParent parent = ikmWidgetAdLayout.getParent();
            if (parent != null) {
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(ikmWidgetAdLayout);
                }
            }
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        // A missing title, body, icon or media view is bound with id 0; for example, a layout with
        // no icon gives setIconImageViewId(0). actionView is never null here, because both
        // branches above assign a non-null view.
        MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(ikmWidgetAdLayout).setTitleTextViewId(ikmWidgetAdLayout.getTitleView() != null ? ikmWidgetAdLayout.getTitleView().getId() : 0).setBodyTextViewId(ikmWidgetAdLayout.getBodyView() != null ? ikmWidgetAdLayout.getBodyView().getId() : 0).setIconImageViewId(ikmWidgetAdLayout.getIconView() != null ? ikmWidgetAdLayout.getIconView().getId() : 0).setMediaContentViewGroupId(ikmWidgetAdLayout.getMediaView() != null ? ikmWidgetAdLayout.getMediaView().getId() : 0).setCallToActionButtonId(actionView != null ? actionView.getId() : 0).build();
        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(build, appContext);
        // Rendering happens before the return, so the caller receives a view already filled with
        // the payload's nativeAd.
        renderPayload.nativeAdLoader.render(maxNativeAdView, renderPayload.nativeAd);
        return maxNativeAdView;
    }

    /**
     * Portrait variant of createNativeAdView for IkmWALF; it has no up-front null check, so
     * context, payload and layout must all be non-null.
     */
    public static MaxNativeAdView createPor2NativeAdView(Context context, AdRenderPayload renderPayload, IkmWALF ikmWidgetAdLayoutPor2) {
        View actionView;
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        Context appContext = (Context) weakReference.get();
        if (appContext == null) {
            return null;
        }
        if (ikmWidgetAdLayoutPor2.getCallToActionViewPor2() instanceof Button) {
            actionView = ikmWidgetAdLayoutPor2.getCallToActionViewPor2();
        } else {
            // Invisible stand-in button: clicks on the real view are forwarded to it and its text is mirrored back
            Button button = new Button(context);
            button.setId(R.id.applovinBtnCallAction);
            View callToActionViewPor2 = ikmWidgetAdLayoutPor2.getCallToActionViewPor2();
            if (callToActionViewPor2 != null) {
                callToActionViewPor2.setOnClickListener(view -> relayClickToButtonPor2(button, view));
            }
            // CallToActionWalfTextWatcher takes the place of the watcher used for the generic
            // layout.
            button.addTextChangedListener(new CallToActionWalfTextWatcher(ikmWidgetAdLayoutPor2));
            button.setVisibility(4);
            ikmWidgetAdLayoutPor2.addView(button, new ViewGroup.LayoutParams(1, 1));
            actionView = button;
        }
        try {
            ViewParent parent = ikmWidgetAdLayoutPor2.getParent();
            if (parent != null) {
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(ikmWidgetAdLayoutPor2);
                }
            }
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        // Only this variant makes the custom animate view visible (0 is View.VISIBLE), after
        // detaching and before the binder is built.
        View customAnimateView2 = ikmWidgetAdLayoutPor2.getCustomAnimateView2();
        if (customAnimateView2 != null) {
            customAnimateView2.setVisibility(0);
        }
        // Same id rule as the generic method, with the Por2 getters and getMediaViewPor for the
        // media group.
        MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(ikmWidgetAdLayoutPor2).setTitleTextViewId(ikmWidgetAdLayoutPor2.getTitleViewPor2() != null ? ikmWidgetAdLayoutPor2.getTitleViewPor2().getId() : 0).setBodyTextViewId(ikmWidgetAdLayoutPor2.getBodyViewPor2() != null ? ikmWidgetAdLayoutPor2.getBodyViewPor2().getId() : 0).setIconImageViewId(ikmWidgetAdLayoutPor2.getIconViewPor2() != null ? ikmWidgetAdLayoutPor2.getIconViewPor2().getId() : 0).setMediaContentViewGroupId(ikmWidgetAdLayoutPor2.getMediaViewPor() != null ? ikmWidgetAdLayoutPor2.getMediaViewPor().getId() : 0).setCallToActionButtonId(actionView != null ? actionView.getId() : 0).build();
        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(build, appContext);
        renderPayload.nativeAdLoader.render(maxNativeAdView, renderPayload.nativeAd);
        return maxNativeAdView;
    }

    /**
     * Square variant, with the same steps and non-null preconditions as createPor2NativeAdView;
     * CallToActionTextSync keeps the square call-to-action text in step with the hidden button.
     */
    public static MaxNativeAdView createSquareNativeAdView(Context context, AdRenderPayload renderPayload, IkmWALF ikmWidgetAdLayoutSquare) {
        View actionView;
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        Context appContext = (Context) weakReference.get();
        if (appContext == null) {
            return null;
        }
        if (ikmWidgetAdLayoutSquare.getCallToActionViewSquare() instanceof Button) {
            actionView = ikmWidgetAdLayoutSquare.getCallToActionViewSquare();
        } else {
            // Invisible stand-in button: clicks on the real view are forwarded to it and its text is mirrored back
            Button button = new Button(context);
            button.setId(R.id.applovinBtnCallAction);
            View callToActionViewSquare = ikmWidgetAdLayoutSquare.getCallToActionViewSquare();
            if (callToActionViewSquare != null) {
                callToActionViewSquare.setOnClickListener(view -> relayClickToButtonSquare(button, view));
            }
            button.addTextChangedListener(new CallToActionTextSync(ikmWidgetAdLayoutSquare));
            button.setVisibility(4);
            ikmWidgetAdLayoutSquare.addView(button, new ViewGroup.LayoutParams(1, 1));
            actionView = button;
        }
        try {
            ViewParent parent = ikmWidgetAdLayoutSquare.getParent();
            if (parent != null) {
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(ikmWidgetAdLayoutSquare);
                }
            }
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        // Ids come from the Square getters, and an absent view again maps to 0.
        MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(ikmWidgetAdLayoutSquare).setTitleTextViewId(ikmWidgetAdLayoutSquare.getTitleViewSquare() != null ? ikmWidgetAdLayoutSquare.getTitleViewSquare().getId() : 0).setBodyTextViewId(ikmWidgetAdLayoutSquare.getBodyViewSquare() != null ? ikmWidgetAdLayoutSquare.getBodyViewSquare().getId() : 0).setIconImageViewId(ikmWidgetAdLayoutSquare.getIconViewSquare() != null ? ikmWidgetAdLayoutSquare.getIconViewSquare().getId() : 0).setMediaContentViewGroupId(ikmWidgetAdLayoutSquare.getMediaViewSquare() != null ? ikmWidgetAdLayoutSquare.getMediaViewSquare().getId() : 0).setCallToActionButtonId(actionView != null ? actionView.getId() : 0).build();
        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(build, appContext);
        renderPayload.nativeAdLoader.render(maxNativeAdView, renderPayload.nativeAd);
        return maxNativeAdView;
    }
}
