/*
 * Abstracts over the stream type. openFile returns the stream as an Object, getStreamClass tells
 * which class it is, and closeStream takes that same object back.
 */
package app.support;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as a stream of the class it names, and closes that stream. */
public interface FileOpener {
    Object openFile(File file) throws FileNotFoundException;

    void closeStream(Object stream) throws IOException;

    Class getStreamClass();
}
