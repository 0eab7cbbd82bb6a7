/*
 * Reads one 8-byte table entry as two 4-byte words in the header's byte order, starting at
 * absoluteOffset plus index times 8. For example, index 3 at offset 100 reads words at 124 and
 * 128.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetEntry extends BinaryLayout.Entry {
    public OffsetEntry(BinaryReader buffer, BinaryLayout.Header location, long absoluteOffset, int index)
        throws IOException {
      ByteBuffer scratch = ByteBuffer.allocate(4);
      scratch.order(location.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
      long target = (index * 8) + absoluteOffset;
      first = buffer.readWord(scratch, target);
      second = buffer.readWord(scratch, target + 4L);
    }
}
