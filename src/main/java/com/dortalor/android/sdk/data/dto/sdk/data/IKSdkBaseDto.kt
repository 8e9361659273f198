package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * Common shape of the per-format SDK configs (open, banner, native, reward, inter, ...): the
 * adapters of the format, how they load and how many loaded ads are queued.
 */
open class IKSdkBaseDto(
    var idAuto: Int = 0,
    var loadMode: String? = null,
    var maxQueue: Int? = null,
    var label: String? = null,
    var adapters: List<IKAdapterDto>? = null,
)
