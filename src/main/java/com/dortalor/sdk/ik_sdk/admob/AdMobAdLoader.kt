/*
 * A base for AdMob banners that works out their AdSize through AdaptiveBannerSizeCoroutine.
 */
package com.dortalor.sdk.ik_sdk.admob

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.sdk.ik_sdk.banner.BannerAdBase
import com.google.android.gms.ads.AdSize

/** The AdMob inline banner: as wide as the screen, 250 dp high at most. */
abstract class AdMobAdLoader : BannerAdBase(AdNetwork.AD_MOB) {
    /**
     * context may be null and goes straight to the size coroutine, whose result is cast to AdSize.
     */
    suspend fun getBannerAdSize(context: Context?): AdSize =
        AdaptiveBannerSizeCoroutine(this, context, null).invokeSuspend(Unit) as AdSize
}
