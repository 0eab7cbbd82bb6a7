// Stand-in for the native-library (ELF) file reader (not served): reads 4-byte words and 8-byte
// values at absolute offsets of the file, in the byte order of the buffer it is given.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class BinaryReader {
    private final FileChannel channel;

    public BinaryReader(FileChannel channel) {
        this.channel = channel;
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readValue(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long position = offset;
        while (buffer.hasRemaining()) {
            int n = channel.read(buffer, position);
            if (n < 0) {
                throw new EOFException();
            }
            position += n;
        }
        buffer.position(0);
    }
}
