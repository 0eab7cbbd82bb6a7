// Stands in for logback's ResilientOutputStreamBase, whose hooks are package-private: an output stream that writes to
// the stream its subclass opens and opens a new one after a write fails.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class RecoveringOutputStream extends OutputStream {
    protected OutputStream outputStream;
    protected boolean streamOpen;

    public abstract String describe();

    public abstract OutputStream createOutputStream() throws IOException;

    @Override
    public void write(int b) throws IOException {
        try {
            if (!streamOpen) {
                outputStream = createOutputStream();
                streamOpen = true;
            }
            outputStream.write(b);
        } catch (IOException e) {
            // Logback waits out a growing backoff before reopening; here the next write reopens at
            // once.
            streamOpen = false;
        }
    }

    @Override
    public void flush() throws IOException {
        if (streamOpen) {
            outputStream.flush();
        }
    }

    @Override
    public void close() throws IOException {
        if (outputStream != null) {
            outputStream.close();
        }
    }
}
