/*
 * Models a timed-text document as a tree whose nodes each carry a time span and an optional region
 * id. A caller first gathers every set start and end time with collectEventTimes, then at each of
 * those times walks the tree to collect images and per-region text. A node outside its span skips
 * its whole subtree, and a node with an empty region id inherits its parent's region.
 */
package app.support

import android.text.SpannableStringBuilder
import android.util.Pair
import java.util.TreeMap
import java.util.TreeSet

/**
 * A node of a timed-text (TTML) subtitle document: a tag with its active time span, its region,
 * and its text, image or children.
 */
class TimedTextNode(
    val tag: String,
    val text: String?,
    val startTimeUs: Long,
    val endTimeUs: Long,
    val regionId: String,
    val imageId: String?,
) {
    /**
     * The order of this list is the order in which the children's text is appended.
     */
    val children: MutableList<TimedTextNode> = ArrayList()

    /**
     * The span is half-open, and the sentinel value at either end removes that bound. With start
     * 1000000 and end 2000000, the node is active at 1000000 but not at 2000000.
     */
    fun isActive(timeUs: Long): Boolean =
        (startTimeUs == -9223372036854775807L || startTimeUs <= timeUs) &&
            (endTimeUs == -9223372036854775807L || timeUs < endTimeUs)

    /** Adds the start and end times of this node and its children (the ones that are set). */
    fun collectEventTimes(out: TreeSet<Long>, inParagraph: Boolean) {
        if (startTimeUs != -9223372036854775807L) out.add(startTimeUs)
        if (endTimeUs != -9223372036854775807L) out.add(endTimeUs)
        children.forEach { it.collectEventTimes(out, inParagraph || tag == "p") }
    }

    /** Adds (region, image id) for each image shown at the time. */
    fun collectImages(timeUs: Long, inheritedRegion: String, out: MutableList<Pair<String, String>>) {
        if (!isActive(timeUs)) return
        val region = if (regionId.isEmpty()) inheritedRegion else regionId
        if (tag == "image" && imageId != null) out.add(Pair(region, imageId))
        children.forEach { it.collectImages(timeUs, region, out) }
    }

    /** Appends the text shown at the time to the cue of its region. */
    fun traverseForText(timeUs: Long, descendsP: Boolean, inheritedRegion: String, out: TreeMap<String, SubtitleCueBuilder>) {
        if (!isActive(timeUs)) return
        val region = if (regionId.isEmpty()) inheritedRegion else regionId
        // Creates a region's builder on its first visit, even when the node adds no text.
        val builder = out.getOrPut(region) { SubtitleCueBuilder() }
        val textBuilder = builder.text as SpannableStringBuilder
        when {
            tag == "br" -> textBuilder.append('\n')
            text != null -> textBuilder.append(text)
            else -> children.forEach { it.traverseForText(timeUs, descendsP || tag == "p", region, out) }
        }
        // This checks the region's whole builder, not only this paragraph. So two top-level
        // paragraphs "a" and "b" in one region give "a\nb\n".
        if (tag == "p" && !descendsP && textBuilder.isNotEmpty()) textBuilder.append('\n')
    }

    /** Styles are not kept by this node: the region's layout is applied by the caller. */
    fun traverseForStyle(timeUs: Long, styles: Map<*, *>, regions: Map<*, *>, inheritedRegion: String, out: TreeMap<String, SubtitleCueBuilder>) {
        if (!isActive(timeUs)) return
        val region = if (regionId.isEmpty()) inheritedRegion else regionId
        children.forEach { it.traverseForStyle(timeUs, styles, regions, region, out) }
    }
}
