/*
 * Static helpers over PacketBuffer and the packet writer. Reads take values in stream order, and
 * each write method passes the list size before the elements, the count-then-items shape that
 * readStringList expects. A null list throws when its size is taken.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes counts, property maps and lists in packet bodies.
 */
public final class PacketCodec {
    public static int readInt(PacketBuffer buffer) {
        // Counts are varints, so 300 takes two bytes rather than four.
        return buffer.readVarint();
    }

    public static SparseValueMap readProperty(PacketBuffer buffer) {
        SparseValueMap map = new SparseValueMap();
        // The map fills itself from the buffer's current position, consuming those bytes before
        // the next read.
        map.read(buffer);
        return map;
    }

    public static List<String> readStringList(PacketBuffer buffer) {
        int count = readInt(buffer);
        // A count of 0 gives an empty list and reads no further bytes.
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(buffer.readString());
        }
        return list;
    }

    public static void writeStringList(com.qiyukf.nimlib.push.packet.c.a packet, List<String> list) {
        packet.b(list.size());
        for (String s : list) {
            packet.a(s);
        }
    }

    public static void writeLongList(com.qiyukf.nimlib.push.packet.c.a packet, List<Long> list) {
        packet.b(list.size());
        for (Long l : list) {
            packet.a(l.longValue());
        }
    }

    public static void writeProperties(com.qiyukf.nimlib.push.packet.c.a packet, List<SparseValueMap> list) {
        packet.b(list.size());
        for (SparseValueMap map : list) {
            packet.a(map);
        }
    }
}
