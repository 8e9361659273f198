/*
 * Formats epoch milliseconds as a year-month-day string in the default time zone. Each call builds
 * a new formatter, so calls from different threads share no formatter state.
 */
package app.support

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** The day of [time] as "yyyy-MM-dd": what the daily quota reset is keyed by. */
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}
