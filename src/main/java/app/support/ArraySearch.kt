/*
 * Halves low..high around the answer, with ushr keeping the midpoint right even if low + high
 * overflows. For [1, 3, 3, 5] and value 3 the result is 3 when not inclusive and 1 when inclusive;
 * an empty array gives 0.
 */
package app.support

/** Binary searches of sorted arrays. */
object ArraySearch {
    /**
     * The index of the first element greater than [value] (or equal to it, when [inclusive]);
     * the array's size when there is none.
     */
    @JvmStatic
    fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean): Int {
        var low = 0
        var high = array.size
        while (low < high) {
            val mid = (low + high) ushr 1
            if (array[mid] < value || (!inclusive && array[mid] == value)) low = mid + 1 else high = mid
        }
        return low
    }
}
