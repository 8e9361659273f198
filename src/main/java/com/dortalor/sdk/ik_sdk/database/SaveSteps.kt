/*
 * Each factory turns one DTO into a save step by constructing the save object with a null
 * continuation and wrapping it with asStep, the same form DtoFetcher.runDaoTask passes to
 * withContext. The file-wide suppression lets the factories reuse their classes' capitalised
 * names: Kotlin tells each pair apart by arity, the one-argument call being the factory and the
 * two-argument call the constructor.
 */
@file:Suppress("FunctionName")

package com.dortalor.sdk.ik_sdk.database

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.prefs.asStep

// Each save of a config as a step for the config loaders to run (withContext or invoke): it caches the
// config in memory, then replaces its stored rows; the step's result is the boxed outcome.
fun SaveOpenConfig(dto: IKSdkOpenDto) = SaveOpenConfig(dto, null).asStep<Any?>()
/**
 * Banner step; ConfigRepository.loadConfigAlt reads this kind of config back.
 */
fun SaveBannerCoroutine(dto: IKSdkBannerDto) = SaveBannerCoroutine(dto, null).asStep<Any?>()
fun BannerInlineReplacer(dto: IKSdkBannerInlineDto) = BannerInlineReplacer(dto, null).asStep<Any?>()
fun SaveBannerCollapseCoroutine(dto: IKSdkBannerCollapseDto) = SaveBannerCollapseCoroutine(dto, null).asStep<Any?>()
fun BannerCollapseCustomReplacer(dto: IKSdkBannerCollapseCustomDto) = BannerCollapseCustomReplacer(dto, null).asStep<Any?>()
fun SaveNativeConfig(dto: IKSdkNativeDto) = SaveNativeConfig(dto, null).asStep<Any?>()
fun SaveFullScreenConfig(dto: IKSdkNativeFullScreenDto) = SaveFullScreenConfig(dto, null).asStep<Any?>()
/**
 * Interstitial step; DtoFetcher.saveInterDto saves the per-screen interstitial config differently,
 * running its action at once instead of returning a step.
 */
fun InterReplacer(dto: IKSdkInterDto) = InterReplacer(dto, null).asStep<Any?>()
fun SaveRewardConfig(dto: IKSdkRewardDto) = SaveRewardConfig(dto, null).asStep<Any?>()
fun SaveRewardInterConfig(dto: IKSdkRewardInterDto) = SaveRewardInterConfig(dto, null).asStep<Any?>()
fun FirstAdReplacer(dto: IKSdkFirstAdDto) = FirstAdReplacer(dto, null).asStep<Any?>()
/**
 * From here the steps save the configs whose data entries DtoFetcher and ConfigRepository search
 * by screen name (open, reward, widget, hp5).
 */
fun SaveOpenConfigAction(dto: IKSdkProdOpenDto) = SaveOpenConfigAction(dto, null).asStep<Any?>()
fun SaveRewardConfigAction(dto: IKSdkProdRewardDto) = SaveRewardConfigAction(dto, null).asStep<Any?>()
fun ProdWidgetSaveTask(dto: IKSdkProdWidgetDto) = ProdWidgetSaveTask(dto, null).asStep<Any?>()
fun SaveHp5ConfigAction(dto: IKSdkHp5Dto) = SaveHp5ConfigAction(dto, null).asStep<Any?>()
