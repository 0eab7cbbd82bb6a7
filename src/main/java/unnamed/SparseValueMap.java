/*
 * Holds integer-keyed string values, optionally with raw byte overrides, and moves them through a
 * packet format: write emits the entry count, then each key followed by its bytes or string, and
 * read restores entries as strings. Numbers are stored as their decimal text and parsed back on
 * demand.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseValueMap implements PacketSerializable {
    public SparseArray<String> values = new SparseArray();
    /**
     * byteValues only affects write, and only for keys also present in values; a byte entry
     * without a string entry is never sent.
     */
    public SparseArray<byte[]> byteValues = new SparseArray(1);

    @Override
    public final void write(com.qiyukf.nimlib.push.packet.c.a packet) {
        packet.b(this.values.size());
        for (int i = 0; i < this.values.size(); i++) {
            int keyAt = this.values.keyAt(i);
            packet.b(keyAt);
            if (this.byteValues.indexOfKey(keyAt) >= 0) {
                packet.b((byte[]) this.byteValues.get(keyAt));
            } else {
                packet.a((String) this.values.valueAt(i));
            }
        }
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }

    public final int keyAt(int i) {
        return this.values.keyAt(i);
    }

    public final String valueAt(int i) {
        return (String) this.values.valueAt(i);
    }

    public final void putString(int i, String str) {
        // A null string is ignored, leaving any earlier value for that key in place.
        if (str != null) {
            this.values.put(i, str);
        }
    }

    public final String getString(int i) {
        return (String) this.values.get(i);
    }

    public final void putInt(int i, int i2) {
        this.values.put(i, String.valueOf(i2));
    }

    /**
     * Missing, empty or non-numeric text reads as 0, e.g. "12x" gives 0, so a stored 0 cannot be
     * told apart from absence without containsKey.
     */
    public final int getInt(int i) {
        String str = (String) this.values.get(i);
        if (str != null && !str.equals("")) {
            try {
                return Integer.parseInt(str);
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    public final void putLong(int i, long j) {
        this.values.put(i, String.valueOf(j));
    }

    public final long getLong(int i) {
        String str = (String) this.values.get(i);
        if (str == null || str.equals("")) {
            return 0;
        }
        try {
            return Long.parseLong(str);
        } catch (Exception ignored) {
            return 0;
        }
    }

    public final boolean containsKey(int i) {
        return this.values.indexOfKey(i) >= 0;
    }

    @Override
    public final void read(PacketBuffer buffer) {
        int count = PacketCodec.readInt(buffer);
        for (int i = 0; i < count; i++) {
            putString(PacketCodec.readInt(buffer), buffer.readString("utf-8"));
        }
    }
}
