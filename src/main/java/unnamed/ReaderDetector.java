/*
 * Wraps an input stream in a Reader that the implementation chooses.
 */
package unnamed;

import java.io.InputStream;
import java.io.Reader;

public interface ReaderDetector {
    Reader autoDetectingReader(InputStream in);
}
