/*
 * Opens a named classpath file under the jlatexmath resource folder and throws
 * FileNotFoundException, carrying the name, when the file is absent.
 */
package app.support

import java.io.InputStream

/** Opens the LaTeX renderer's bundled resource files. */
object ResourceStreams {
    @JvmStatic
    fun open(name: String): InputStream =
        ResourceStreams::class.java.getResourceAsStream("/org/scilab/forge/jlatexmath/$name")
            ?: throw java.io.FileNotFoundException(name)
}
