/*
 * Each field starts at -Float.MAX_VALUE or Int.MIN_VALUE, values no real cue uses, so a field that
 * was never set can be told apart. build() reads the current fields on every call, so one builder
 * can make several cues.
 */
package app.support

import android.text.SpannableStringBuilder

/** Builds a text cue of a timed-text subtitle. */
class SubtitleCueBuilder {
    var text: CharSequence = SpannableStringBuilder()
    var line: Float = -3.4028235E38f
    var lineType: Int = Int.MIN_VALUE
    var lineAnchor: Int = Int.MIN_VALUE
    var position: Float = -3.4028235E38f
    var size: Float = -3.4028235E38f
    var textSize: Float = -3.4028235E38f
    var textSizeType: Int = Int.MIN_VALUE
    var verticalType: Int = Int.MIN_VALUE

    /**
     * Alignments and bitmap are null, the position anchor is unset, windowColorSet is false and
     * shear is 0. Text goes in by reference, so cues built without replacing it share one
     * SpannableStringBuilder.
     */
    fun build(): SubtitleCue = SubtitleCue(
        text, null, null, null, line, lineType, lineAnchor, position, Int.MIN_VALUE,
        textSizeType, textSize, size, -3.4028235E38f, false, -16777216, verticalType, 0.0f
    )
}
