/*
 * Pairs a non-null value with a byte array. Equality and hashing use the array's contents rather
 * than its identity, so two pairs built from separate but equal arrays behave as the same key.
 * toString shows Bluetooth characteristics, descriptors and UUIDs by their UUID.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;
import java.util.UUID;

public class ValueBytesPair<T> {
    public final T first;
    public final byte[] second;

    public ValueBytesPair(@NonNull T first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the constructor, with the type argument inferred from first.
     */
    public static <T> ValueBytesPair<T> create(T first, byte[] second) { 
        return new ValueBytesPair<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also returns false for null.
        if (!(o instanceof ValueBytesPair)) {
            return false;
        }

        ValueBytesPair<T> c = (ValueBytesPair<T>) o;

        // Example: two pairs with equal first values and separate arrays {1, 2} compare equal.
        // Arrays.equals also treats two null arrays as equal.
        return Arrays.equals(c.second, second) && c.first.equals(first);
    }

    @Override
    public int hashCode() {
        // Both parts hash by content, so equal pairs always produce equal hashes. A null array
        // contributes 0.
        return first.hashCode() ^ Arrays.hashCode(second);
    }

    @Override
    public String toString() {
        String firstName;
        if (first instanceof BluetoothGattCharacteristic) {
            firstName = BluetoothGattCharacteristic.class.getSimpleName() + "(" + ((BluetoothGattCharacteristic) first).getUuid().toString() + ")";
        } else if (first instanceof BluetoothGattDescriptor) {
            firstName = BluetoothGattDescriptor.class.getSimpleName() + "(" + ((BluetoothGattDescriptor) first).getUuid().toString() + ")";
        } else if (first instanceof UUID) {
            firstName = UUID.class.getSimpleName() + "(" + first.toString() + ")";
        } else {
            // For any other type, only the class name is printed, not the value.
            firstName = first.getClass().getSimpleName();
        }
        return getClass().getSimpleName() + "[first=" + firstName + ", second=" + Arrays.toString(second) + "]";
    }
}
