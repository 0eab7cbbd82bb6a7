/*
 * Hash set using open addressing with linear probing over a power-of-two array, where a null slot
 * means empty. mask picks the home slot from a mixed hash, and add and remove probe forward from
 * it. add doubles the table through resize once size reaches threshold. remove closes gaps by
 * shifting later entries back, so a probe can stop at the first null. Elements must be non-null,
 * since their hashCode is called.
 */
package unnamed;

import io.reactivex.internal.util.Pow2;

public final class OpenAddressHashSet<T> {

    public T[] table;

    public int mask;

    public int size;

    public int threshold;

    public final float loadFactor;

    public OpenAddressHashSet() {
        this(16, 0.75f);
    }
    public OpenAddressHashSet(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }
    public OpenAddressHashSet(int initialCapacity, float loadFactor) {
        this.loadFactor = loadFactor;

        // Rounding capacity to a power of two lets masking replace modulo; for example 10 becomes
        // 16, with mask 15 and threshold 12 at load factor 0.75.
        int capacity = Pow2.roundToPowerOfTwo(initialCapacity);
        mask = capacity - 1;
        threshold = (int) (capacity * loadFactor);
        table = (T[]) new Object[capacity];
    }

    public boolean add(T k) {
        T[] table = this.table;
        int mask = this.mask;

        int extraHash = hash(k.hashCode());
        int pos = extraHash & mask;
        T curr = table[pos];
        if (curr != null)
        {
            if (curr.equals(k))
            {
                return false;
            }

            while (true)
            {
                pos = (pos + 1) & mask;
                curr = table[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(k))
                {
                    return false;
                }
            }
        }

        table[pos] = k;
        size++;
        // On a 16-slot table the 12th distinct add triggers a resize to 32 slots with threshold
        // 24.
        if (size >= threshold)
        {
            resize();
        }

        return true;
    }

    public void resize() {
        T[] table = this.table;
        int oldMask = mask;
        int oldLength = oldMask+1;
        int newMask = (oldMask << 1) + 1;
        int newLength = newMask+1;
        T[] newTable = (T[]) new Object[newLength];
        // r counts the entries still to move, and the inner loop walks oldLength down past empty
        // slots, so the scan ends after exactly size entries.
        for (int r = size; r-- != 0; ) {
            while(table[--oldLength]==null);

            int extraHash = hash(table[oldLength].hashCode());
            int pos = extraHash & newMask;
            if (newTable[pos] != null) {
                do {
                    pos = (pos + 1) & newMask;
                } while(newTable[pos] != null);
            }
            newTable[pos] = table[oldLength];
        }
        mask = newMask;
        threshold = (int) (newLength * loadFactor);
        this.table = newTable;
    }

    // Clears the slot at pos and shifts later entries of the probe chain back into the gap.
    public boolean backwardShiftDelete(int pos, T[] table, int mask) {
        size--;
        for (;;) {
            int last = pos;
            T curr;
            pos = (pos + 1) & mask;
            for (;;) {
                if ((curr = table[pos]) == null) {
                    table[last] = null;
                    return true;
                }
                int slot = hash(curr.hashCode()) & mask;
                // Moves curr back into the gap unless its home slot lies cyclically within (last,
                // pos]. Example with mask 7: the gap is at 3 and an entry at 4 has home 3. Since 3
                // is not in (3, 4], the entry moves to 3 and the gap becomes 4.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & mask;
            }
            table[last] = curr;
        }
    }

    /**
     * Returns the backing array itself, with nulls in empty slots.
     */
    public Object[] keys() {
        return table;
    }

    public boolean remove(T k) {
        T[] table = this.table;
        int mask = this.mask;

        int extraHash = hash(k.hashCode());
        int pos = extraHash & mask;
        T curr = table[pos];
        if (curr == null)
            return false;

        if (curr.equals(k)) {
            return backwardShiftDelete(pos, table, mask);
        }
        while (true) {
            pos = (pos + 1) & mask;
            curr = table[pos];
            if (curr == null)
                return false;
            if (curr.equals(k)) {
                return backwardShiftDelete(pos, table, mask);
            }
        }
    }

    public int size() {
        return size;
    }

    private final static int GOLDEN_RATIO = 0x9E3779B9;
    public static int hash(int h) {
        h *= GOLDEN_RATIO;
        return h ^ (h >>> 16);
    }
}
