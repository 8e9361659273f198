/*
 * Fills a splash screen from native ad data and works out which activity class the caller should
 * open next. The ad data and the app icon are fetched on Dispatchers.Default, and the icon goes
 * into ikAsIcon. The class name comes from an intent extra, then from the splash_name_shf
 * preference, then from the app's launch activity. The resolved class is written into classHolder,
 * with FcmFeatureFlag.targetClass as the fallback. Title, description, image and action text are
 * then filled from the same ad data.
 */
package com.dortalor.sdk.ik_sdk.ui

import android.graphics.drawable.Drawable
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref
import app.support.IconTransformation
import app.support.PixelSizeTransformation
import app.support.SamplingStrategy
import com.bumptech.glide.Glide
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmASideC
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.sdk.ik_sdk.logging.FcmFeatureFlag
import com.dortalor.sdk.ik_sdk.prefs.StringPrefGetter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * classHolder is an output: its element receives the resolved class, and any value the caller put
 * there is kept if every lookup fails.
 */
internal suspend fun IkmASideC.SplashLoadCoroutine(classHolder: Ref.ObjectRef<Any?>) {
    val nativeAds = withContext(Dispatchers.Default) { getNativeAds() }
    val imageAd: Drawable = withContext(Dispatchers.Default) { applicationInfo.loadIcon(packageManager) }
    // Any failure here is swallowed so the remaining steps still run.
    runCatching {
        findViewById<ImageView>(R.id.ikAsIcon).run {
            Glide.with(this@SplashLoadCoroutine)
                .e(imageAd)
                .applyTransform(IconTransformation())
                .setOption(SamplingStrategy.OPTION, SamplingStrategy.DEFAULT)
                .into(this)
        }
    }

    var classNameHolder = Ref.ObjectRef<String?>()
    // If the key lookup throws or returns null, an empty key is used instead.
    classNameHolder.element = intent?.getStringExtra(
        runCatching { SDKDataHolder.FFun.getCActCLNKey() }.getOrNull() ?: ""
    )
    if (classNameHolder.element.isNullOrBlank()) {
        try {
            // The preference is read on Dispatchers.IO. A non-String result fails the cast and,
            // like an unknown class name, lands in the catch below.
            val splashClass = Class.forName(
                withContext(Dispatchers.IO) {
                    StringPrefGetter("splash_name_shf")
                } as String
            )
            FcmFeatureFlag.targetClass = splashClass
            classNameHolder.element = splashClass.name
            Intent(this@SplashLoadCoroutine, splashClass)
        } catch (e: Exception) {
            // Không đọc được class đã lưu → dùng launch activity của app
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            runCatching {
                // If forName throws here, targetClass and classNameHolder.element are both left
                // unchanged.
                FcmFeatureFlag.targetClass = Class.forName(intent?.component?.className ?: "")
                classNameHolder.element = intent?.component?.className ?: ""
            }
        }
    }
    // An empty or unknown name throws and is ignored, leaving classHolder.element unchanged.
    try {
        classHolder.element = Class.forName(classNameHolder.element ?: "")
    } catch (e: Throwable) {
        // Bỏ qua, dùng FcmFeatureFlag.targetClass bên dưới
    }
    // For example, a blank extra, an unreadable preference and no launch intent leave the name
    // null; forName("") then fails, and the class comes from FcmFeatureFlag.targetClass.
    if (classHolder.element == null) {
        classHolder.element = FcmFeatureFlag.targetClass
    }

    findViewById<TextView?>(R.id.ikAsTitle)?.apply {
        text = withContext(Dispatchers.Default) { getNativeTitle(nativeAds) } ?: ""
    }

    findViewById<TextView?>(R.id.ikAsDescription)?.apply {
        text = withContext(Dispatchers.Default) { getNativeDescription(nativeAds) } ?: ""
    }

    findViewById<ImageView>(R.id.ikAsImage).run {
        (withContext(Dispatchers.Default) { getNativeImage(nativeAds) } ?: "")
            .also {
                // A blank or missing image string loads the bundled img_ikm_nf_default instead;
                // both loads swallow their errors.
                if (it.isNotBlank()) {
                    runCatching {
                        Glide.with(this@SplashLoadCoroutine)
                            .g(it)
                            .applyTransformFlag(
                                PixelSizeTransformation(
                                    this@SplashLoadCoroutine.resources.getDimensionPixelSize(R.dimen.ads_margin_gone)
                                ),
                                true
                            )
                            .setOption(SamplingStrategy.OPTION, SamplingStrategy.DEFAULT)
                            .into(this)
                    }
                } else runCatching {
                    Glide.with(this@SplashLoadCoroutine)
                        .f(R.drawable.img_ikm_nf_default)
                        .setOption(SamplingStrategy.OPTION, SamplingStrategy.DEFAULT)
                        .into(this)
                }
            }
    }

    findViewById<TextView?>(R.id.ikAsTvAction)?.apply {
        // A null or blank action, such as "  ", shows "Open".
        text = (withContext(Dispatchers.Default) { getNativeAction(nativeAds) } ?: "").ifBlank { "Open" }
    }
}
