/*
 * Static helpers with no state, in a class that cannot be instantiated. enhancementOf and
 * withEnhancement pass types through. Two checks throw on a false condition, and two methods work
 * on the SqliteDatabase's wrapped db. The last two hand ad work to the ad SDK: showInterstitial
 * through CallStartSegmentKt.showAdThen, and load by wiring an IkmWidgetAdView to two caller
 * lambdas.
 */
package app.support;

import android.app.Activity;

import app.core.common.CallStartSegment;
import app.core.common.CallStartSegmentKt;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers shared by several renamed callers (R8 merged them into one class): type enhancement,
 * argument/state checks, and the SQL steps of a database's schema.
 */
public final class AdViewLoader {
    private AdViewLoader() {
    }

    /**
     * The enhancement a type carries beside itself; no type in this package carries one, so it is
     * always null.
     */
    public static ResolvedType enhancementOf(ResolvedType type) {
        return null;
    }

    /**
     * type with enhancement attached; with no enhancement (null) that is type itself.
     */
    public static ResolvedType withEnhancement(ResolvedType type, ResolvedType enhancement) {
        // Returns type whatever enhancement is, so withEnhancement(t, enhancementOf(t)) is t.
        return type;
    }

    /** A colour of the ad SDK's configuration ("#RRGGBB", "#AARRGGBB" or a colour name). */
    public static int parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and no
        // fallback colour is given.
        return android.graphics.Color.parseColor(color);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            // Thrown with no message, so only the stack trace tells which check failed.
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void execSql(String sql, SqliteDatabase connection) {
        // execSQL is for statements that return no rows, and it throws SQLException when the
        // statement fails.
        connection.db.execSQL(sql);
    }

    /** The shape of the table as the open database has it. */
    public static TableInfo readTableInfo(String tableName, SqliteDatabase connection) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection.db, tableName));
    }

    /**
     * Shows the interstitial ad of screenName through helper, then runs next (see
     * CallStartSegment.showAdThen); flags mark the arguments the call leaves at their defaults.
     */
    public static void showInterstitial(CallStartSegment helper, Activity activity, String screenName, Function0<Unit> next, int flags) {
        CallStartSegmentKt.showAdThen(helper, activity, screenName, next);
    }

    /**
     * Loads the native ad of placement into adView, drawn with adLayout (shimmerLayout while it
     * loads): a click on the ad runs onAdClick, an ad that cannot be shown runs onAdFail.
     */
    public static void load(IkmWidgetAdView adView, String placement, int shimmerLayout, int adLayout, boolean showShimmer,
            Function0<?> onAdClick, Function0<?> onAdFail) {
        // The SDK takes the ad layout first and the shimmer layout second, the reverse of this
        // method's parameter order.
        adView.setLayouts(adLayout, shimmerLayout);
        adView.d(placement, new AdInteractionCallback() {
            // Only a failed show reaches onAdFail; an ad that is shown runs nothing.
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdShowFail(IKAdError error) {
                onAdFail.invoke();
            }

            @Override
            public void onAdClick() {
                onAdClick.invoke();
            }
        });
    }
}
