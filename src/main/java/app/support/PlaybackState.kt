package app.support

/** The state of a playback; needsRefresh asks for it to be read again. */
class PlaybackState {
    @JvmField
    var needsRefresh: Boolean = false
}
