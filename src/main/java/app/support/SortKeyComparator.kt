/*
 * Compares entries by their path string in plain String order, so "a" sorts before "a/b"; kind is
 * not read.
 */
package app.support

/** Orders zip entries by path, so a directory comes before what it holds (kind 20). */
class SortKeyComparator(private val kind: Int) : Comparator<ArchiveEntry> {
    override fun compare(a: ArchiveEntry, b: ArchiveEntry): Int = a.path.path.compareTo(b.path.path)
}
