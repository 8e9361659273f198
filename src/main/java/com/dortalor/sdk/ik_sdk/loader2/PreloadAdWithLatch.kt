package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

internal suspend fun preloadAdWithLatch(
    semaphore: Semaphore,
    adapterDto: IKAdapterDto,
    preloader: JobUtils,
    coroutineScope: CoroutineScope,
    preloadFlag: AtomicBoolean,
    latch: CountDownLatch
) {

    // The permit is taken before anything else and given back in the finally block, with the latch
    // counted down, so a preload that throws neither keeps a slot nor leaves a waiter blocked.
    semaphore.acquire()
    try {
        // A null enablePreload counts as disabled. The latch is still counted down in that case.
        if (adapterDto.enablePreload == true) {
            val result = preloader.preload(coroutineScope, adapterDto)
            // The flag is only ever set to true here. One successful adapter is enough, and a
            // later failure never clears it.
            if (result) { preloadFlag.set(true) }
        }
    } finally {
        latch.countDown()
        semaphore.release()
    }
}
