/*
 * Reads one table entry's value, using the header's byte order and entry layout.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntryReader extends BinaryLayout.Entry{

	public IndexEntryReader(BinaryReader in, BinaryLayout.Header boot, int index) throws IOException {
		ByteBuffer buf = ByteBuffer.allocate(8);
		buf.order(boot.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// Offset example: tableOffset 100, entrySize 16, index 2 gives 100 + 32 + 44 = 176.
		value = in.readValue(buf, boot.tableOffset + index * boot.entrySize + 44L);
	}

}
