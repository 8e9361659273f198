package app.support

/** A video ad that holds a cached video. */
class VideoAdHolder(val source: VideoCacheFiles.Source?)
