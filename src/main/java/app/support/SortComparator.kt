/*
 * Sorts files by last-modified time, largest first; compare never reads kind.
 */
package app.support

import java.io.File

/** Orders cached files newest first (kind 13), so the oldest are trimmed. */
class SortComparator(val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int = b.lastModified().compareTo(a.lastModified())
}
