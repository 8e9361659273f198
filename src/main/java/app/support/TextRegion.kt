package app.support

/** A region of a timed-text subtitle: where and how its cues are laid out. */
class TextRegion(
    val line: Float,
    val lineType: Int,
    val lineAnchor: Int,
    val position: Float,
    val width: Float,
    val height: Float,
    val textSizeType: Int,
    val textSize: Float,
    val verticalType: Int,
)
