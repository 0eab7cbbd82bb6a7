// Stand-in for the native-library (ELF) file layout types (not served) that OffsetEntry and
// IndexEntryReader read: the file header's byte order and table place, and a table entry's words.
package unnamed;

public class BinaryLayout {
    public static class Header {
        public boolean bigEndian;
        public long tableOffset;
        public int entrySize;
    }

    public static class Entry {
        public long first;
        public long second;
        public long value;
    }
}
