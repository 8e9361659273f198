/*
 * The in-house ads SDK's native ad layout (the SDK's widgets are not in the tree): the container of
 * a native ad's asset views, found by the ids the app's native layouts give them.
 */
package com.dortalor.android.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chatbot.ai.aichat.openaibot.chat.R;

import kotlin.jvm.functions.Function1;

/** The container of a native ad's views (headline, body, media, call to action). */
public class IkmWidgetAdLayout extends FrameLayout {
    /** Whether a video ad plays muted (muteVideo for the AdMob binders, videoMuted for the others). */
    public boolean muteVideo = true;
    /**
     * Starts true like muteVideo; the two are separate fields, so setting one leaves the other
     * unchanged.
     */
    public boolean videoMuted = true;

    /** Whether an ad without an icon shows its media in the media-mix area instead. */
    public boolean mediaMixEnabled;
    /**
     * Defaults to false, and it is set apart from mediaMixEnabled.
     */
    public boolean useMediaMix;

    /** Corner radius of the icon in pixels; 0 shows it square. */
    private int roundIcon;

    /** How the icon view is hidden when the ad has no icon. */
    private int iconVisibilityIfNotExits = View.GONE;

    /** Shows the ad's star rating in a custom rating view. */
    private Function1<Double, ?> onBindRating;

    /**
     * Passes null attributes on, so layouts built in code and layouts inflated from XML take the
     * same constructor path.
     */
    public IkmWidgetAdLayout(Context context) {
        this(context, null);
    }

    public IkmWidgetAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The child [id] when it is a text view. */
    protected final TextView text(int id) {
        // findViewById searches this view and its descendants; a missing id or a view that is not
        // a TextView gives null instead of a cast failure.
        View view = findViewById(id);
        return view instanceof TextView ? (TextView) view : null;
    }

    /**
     * Each getter looks its view up again on every call rather than caching it, so views swapped
     * in after inflation are still found.
     */
    public TextView getTitleView() {
        return text(R.id.custom_headline);
    }

    public TextView getBodyView() {
        return text(R.id.custom_body);
    }

    public TextView getCallToActionView() {
        return text(R.id.custom_call_to_action);
    }

    /**
     * Same null-on-mismatch rule as text, written out for ImageView.
     */
    public ImageView getIconView() {
        View view = findViewById(R.id.custom_app_icon);
        return view instanceof ImageView ? (ImageView) view : null;
    }

    public IkmWidgetMediaView getMediaView() {
        View view = findViewById(R.id.custom_media);
        return view instanceof IkmWidgetMediaView ? (IkmWidgetMediaView) view : null;
    }

    /** The media area shown in place of the icon; the app's layouts have none. */
    public IkmWidgetMediaView getMediaMixView() {
        return null;
    }

    public IkmWidgetMediaView getMediaMixViewVideo() {
        return null;
    }

    public View getStarRatingView() {
        return findViewById(R.id.custom_rate);
    }

    public View getStoreView() {
        return findViewById(R.id.custom_store);
    }

    /**
     * Price and advertiser views are always null in this layout; IkmWALF adds its own
     * per-arrangement getters alongside these.
     */
    public View getPriceView() {
        return null;
    }

    public View getAdvertiserView() {
        return null;
    }

    /**
     * Stored only; nothing in this class applies the radius to the icon view.
     */
    public int getRoundIcon() {
        return this.roundIcon;
    }

    public void setRoundIcon(int roundIcon) {
        this.roundIcon = roundIcon;
    }

    public int getIconVisibilityIfNotExits() {
        return this.iconVisibilityIfNotExits;
    }

    /**
     * Takes any int without checking that it is a View visibility constant such as GONE or
     * INVISIBLE.
     */
    public void setIconVisibilityIfNotExits(int visibility) {
        this.iconVisibilityIfNotExits = visibility;
    }

    public Function1<Double, ?> getOnBindRating() {
        return this.onBindRating;
    }

    /**
     * The function's result type is a wildcard, so any return value is accepted and nothing here
     * uses it.
     */
    public void setOnBindRating(Function1<Double, ?> onBindRating) {
        this.onBindRating = onBindRating;
    }
}
