/*
 * Swaps the operands of compareValues so larger priorities sort first; sorted with it, priorities
 * 5, null and 2 come out as 5, 2, null.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

/** Orders ad units by their ad priority, highest first; a unit without one counts as 0. */
class AdPriorityComparator : Comparator<IKAdUnitDto> {
    override fun compare(a: IKAdUnitDto, b: IKAdUnitDto): Int =
        compareValues(b.adPriority ?: 0, a.adPriority ?: 0)
}
