package app.support

import java.io.File

/** A video cache folder's files and how many it may hold. */
class CacheFolder(val files: Array<File>?, val maxCount: Int)
