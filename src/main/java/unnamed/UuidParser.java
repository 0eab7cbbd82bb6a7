/*
 * Parses raw advertising bytes: extractUUIDs walks length-type-data structures into a list of
 * service UUIDs, widening short ones through fromShort, and parseFromBytes wraps the bytes in a
 * ScanRecord that reports only the local name.
 */
package unnamed;

import com.polidea.rxandroidble3.scan.ScanRecord;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Reads the service UUIDs advertised in a BLE scan record.
 */
public class UuidParser {
    /**
     * The Bluetooth base UUID; 16- and 32-bit UUIDs stand for it with the top bits replaced.
     */
    public static final UUID BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805F9B34FB");

    /**
     * Walks the advertising structures (length, type, data) and collects the UUIDs of the 16-,
     * 32- and 128-bit service lists; parsing stops at a zero length or the end of the data.
     */
    public List<UUID> extractUUIDs(byte[] scanRecord) {
        List<UUID> uuids = new ArrayList<>();
        ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
        // Stops once two or fewer bytes remain, so a final two-byte remainder is not read.
        while (buffer.remaining() > 2) {
            int length = buffer.get() & 0xFF;
            if (length == 0) {
                break;
            }
            int type = buffer.get() & 0xFF;
            // The length byte counts the type byte, hence minus 1; a length past the data's end is
            // cut to what remains.
            int dataLength = Math.min(length - 1, buffer.remaining());
            int end = buffer.position() + dataLength;
            switch (type) {
                case 0x02:
                case 0x03:
                    while (buffer.position() + 2 <= end) {
                        // E.g. bytes 03 03 0D 18: length 3, type 3, one 2-byte value 0x180D, which
                        // fromShort turns into 0000180d-0000-1000-8000-00805f9b34fb.
                        uuids.add(fromShort(buffer.getShort() & 0xFFFFL));
                    }
                    break;
                case 0x04:
                case 0x05:
                    while (buffer.position() + 4 <= end) {
                        uuids.add(fromShort(buffer.getInt() & 0xFFFFFFFFL));
                    }
                    break;
                case 0x06:
                case 0x07:
                    while (buffer.position() + 16 <= end) {
                        // The 128-bit value is stored least significant half first, so lsb is read
                        // before msb.
                        long lsb = buffer.getLong();
                        long msb = buffer.getLong();
                        uuids.add(new UUID(msb, lsb));
                    }
                    break;
                default:
                    break;
            }
            // Jumps to the structure's end, skipping unknown types and any leftover bytes a list
            // did not fill.
            buffer.position(end);
        }
        return uuids;
    }

    /**
     * The scan record of these bytes: its device name is that of the local name structure (type
     * 0x08 or 0x09), or null.
     */
    public ScanRecord parseFromBytes(byte[] scanRecord) {
        String name = null;
        int i = 0;
        // A null array, a zero length byte or fewer than two bytes left ends the walk.
        while (scanRecord != null && i + 1 < scanRecord.length && scanRecord[i] != 0) {
            int length = scanRecord[i] & 0xFF;
            int type = scanRecord[i + 1] & 0xFF;
            if ((type == 0x08 || type == 0x09) && i + 1 + length <= scanRecord.length) {
                // The name is the data after the length and type bytes, decoded as UTF-8; a later
                // name structure replaces an earlier one.
                name = new String(scanRecord, i + 2, length - 1, StandardCharsets.UTF_8);
            }
            i += length + 1;
        }
        final String deviceName = name;
        return new ScanRecord() {
            @Override
            public String getDeviceName() {
                return deviceName;
            }

            @Override
            public byte[] getBytes() {
                // Returns the same array that was passed in, not a copy.
                return scanRecord;
            }
        };
    }

    private static UUID fromShort(long value) {
        // Shifts the value into the top 32 bits of the base's high half, e.g. 0x180D gives high
        // half 0x0000180D00001000.
        return new UUID(BASE_UUID.getMostSignificantBits() | (value << 32), BASE_UUID.getLeastSignificantBits());
    }
}
