/*
 * Tries the ad units in list order through NativeAdController.loadAdUnit and stops at the first
 * one that reports completion, while a widget loader is fetched at the same time. If no unit
 * completes, it waits for that loader and loads with it as a backup. If there is no loader either,
 * it tells the listener the load failed.
 */
package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.listener.NativeLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadAdUnitsCoroutine(private val adUnits: List<Triple<String, *, IKAdUnitDto>>, private val placement: String, private val listener: NativeLoadListener, private val error: IKAdError, private val sourceName: String, private val widgetDetail: IKSdkProdWidgetDetailDto?) {

    suspend fun run(scope: CoroutineScope) {
        var isAdLoader: NativeAdLoader? = null


        // Started before the loop so the lookup overlaps the unit loads; its result is only
        // awaited when every unit fails, though the job still runs after a success.
        val fetchWidgetDetailDeferred = scope.async {
            FetchWidgetDetailCoroutine(placement, widgetDetail).run()
        }

        var completed = false
        // An empty list leaves completed false and goes straight to the backup path.
        for (adUnit in adUnits) {
            val (adNetwork, _, dto) = adUnit
            completed = NativeAdController.loadAdUnit(placement, adNetwork, dto, listener)
            if (completed) {
                break
            }
        }

        if (!completed) {
            isAdLoader = fetchWidgetDetailDeferred.await()
        }

        if (!completed) {
            if (isAdLoader != null) {
                NativeAdController.loadWithBackupLoader(isAdLoader, placement, listener)
                // Returning here skips onLoadFail, so this path reports only one outcome.
                return
            }
            listener.onLoadFail(error, sourceName, "unknown")
        }
    }
}
