/*
 * Short-named Glide extensions that forward to RequestManager.load, RequestBuilder.transform,
 * skipMemoryCache and set, plus an into that accepts a null ImageView.
 */
package com.dortalor.sdk.ik_sdk.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Transformation

// The Glide calls of the SDK's cards, by the short names their code uses.

fun RequestManager.e(drawable: Drawable?): RequestBuilder<Drawable> = load(drawable)

/**
 * Loads an Android resource id rather than a URL or drawable.
 */
fun RequestManager.f(resourceId: Int): RequestBuilder<Drawable> = load(resourceId)

fun RequestManager.g(url: String?): RequestBuilder<Drawable> = load(url)

/**
 * Applies only the transformation and leaves caching as it was.
 */
fun <T> RequestBuilder<T>.applyTransform(transformation: Transformation<Bitmap>): RequestBuilder<T> =
    transform(transformation)

/** [transformation], skipping the memory cache when [skipMemoryCache] is set. */
fun <T> RequestBuilder<T>.applyTransformFlag(transformation: Transformation<Bitmap>, skipMemoryCache: Boolean): RequestBuilder<T> =
    transform(transformation).skipMemoryCache(skipMemoryCache)

/**
 * The value's type must match the option's type Y, which the compiler checks.
 */
fun <T, Y : Any> RequestBuilder<T>.setOption(option: Option<Y>, value: Y): RequestBuilder<T> = set(option, value)

/** Loads into [view] when there is one. */
fun <T> RequestBuilder<T>.into(view: android.widget.ImageView?) = view?.let { into(it) }
