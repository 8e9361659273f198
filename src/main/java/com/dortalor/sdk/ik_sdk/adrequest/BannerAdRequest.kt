package com.dortalor.sdk.ik_sdk.adrequest

import com.dortalor.sdk.ik_sdk.banner.BannerAdHolder

/** A loader asked for a backup banner (see banner.BannerAdHolder). */
interface BannerAdRequest : BannerAdHolder
