/*
 * The in-house ads SDK's full-screen native ad layout (the SDK's widgets are not in the tree): a
 * portrait and a square arrangement of a native ad's views, found by the ids the app's full-screen
 * native layout gives them.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chatbot.ai.aichat.openaibot.chat.R;

/** The container of a full-screen native ad's views. */
public class IkmWALF extends IkmWidgetAdLayout {
    /**
     * Delegates with null attributes, so a view made in code gets the same set-up as one inflated
     * from XML.
     */
    public IkmWALF(Context context) {
        this(context, null);
    }

    public IkmWALF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null when no view has the id or when the one found is not an ImageView, so a layout
     * missing a view yields null rather than a cast error.
     */
    private ImageView image(int id) {
        View view = findViewById(id);
        return view instanceof ImageView ? (ImageView) view : null;
    }

    /**
     * Same rule as image: null unless the view with that id is an IkmWidgetMediaView.
     */
    private IkmWidgetMediaView media(int id) {
        View view = findViewById(id);
        return view instanceof IkmWidgetMediaView ? (IkmWidgetMediaView) view : null;
    }

    /**
     * Portrait getters look up ids ending in Por and square getters ids ending in Square; both
     * sets are searched in this one container, so a layout may hold either arrangement or both.
     */
    public TextView getTitleViewPor2() {
        return text(R.id.custom_headlinePor);
    }

    public TextView getBodyViewPor2() {
        return text(R.id.custom_bodyPor);
    }

    public TextView getCallToActionViewPor2() {
        return text(R.id.custom_call_to_actionPor);
    }

    public ImageView getIconViewPor2() {
        return image(R.id.custom_app_iconPor);
    }

    public IkmWidgetMediaView getMediaViewPor() {
        return media(R.id.custom_mediaPor);
    }

    public View getStarRatingViewPor2() {
        return findViewById(R.id.custom_ratePor);
    }

    public View getStoreViewPor2() {
        return findViewById(R.id.custom_storePor);
    }

    /**
     * Always null: neither arrangement offers a price or advertiser view, so whatever binds the ad
     * must accept null here.
     */
    public View getPriceViewPor() {
        return null;
    }

    public View getAdvertiserViewPor() {
        return null;
    }

    /** The view animated in while the portrait ad shows. */
    public View getCustomAnimateView2() {
        return findViewById(R.id.custom_actionContainerPor);
    }

    public TextView getTitleViewSquare() {
        return text(R.id.custom_headlineSquare);
    }

    public TextView getBodyViewSquare() {
        return text(R.id.custom_bodySquare);
    }

    public TextView getCallToActionViewSquare() {
        return text(R.id.custom_call_to_actionSquare);
    }

    public ImageView getIconViewSquare() {
        return image(R.id.custom_app_iconSquare);
    }

    public IkmWidgetMediaView getMediaViewSquare() {
        return media(R.id.custom_mediaSquare);
    }

    /**
     * Returned as a plain View with no type check, so callers get whatever kind of view sits at
     * the id, or null.
     */
    public View getStarRatingViewSquare() {
        return findViewById(R.id.custom_rateSquare);
    }

    public View getStoreViewSquare() {
        return findViewById(R.id.custom_storeSquare);
    }

    public View getPriceViewSquare() {
        return null;
    }

    public View getAdvertiserViewSquare() {
        return null;
    }
}
