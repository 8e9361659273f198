/*
 * Writes a value into an okio sink according to its runtime type; one shared instance is exposed.
 */
package app.support

import okio.BufferedSink

/** Writes a stored value to a file: bytes as they are, anything else as UTF-8 text. */
class DataSerializer {
    fun writeTo(value: Any?, sink: BufferedSink) {
        when (value) {
            // A null value writes nothing, so the target stays empty.
            null -> Unit
            is ByteArray -> sink.write(value)
            else -> sink.writeUtf8(value.toString())
        }
    }

    companion object {
        @JvmStatic
        val instance = DataSerializer()
    }
}
