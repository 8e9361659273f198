/*
 * Mutable counts per folder, each 10 by default. JvmField exposes them to Java as plain static
 * fields.
 */
package app.support

/** How many cached videos each folder keeps. */
object CacheLimits {
    @JvmField
    var rewardMax: Int = 10

    @JvmField
    var splashMax: Int = 10

    @JvmField
    var brandMax: Int = 10

    @JvmField
    var defaultMax: Int = 10
}
