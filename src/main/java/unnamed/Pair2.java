/*
 * Holds two nullable values with value-based equals and hashCode, so instances can act as map keys
 * or set entries.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

public class Pair2<F, S> {

    @Nullable
    public final F first;

    @Nullable
    public final S second;

    public Pair2(@Nullable F first, @Nullable S second) {
        this.first = first;
        this.second = second;
    }

    @NonNull
    public static <A, B> Pair2<A, B> create(@Nullable A a, @Nullable B b) {
        return new Pair2<>(a, b);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> o = (Pair2<?, ?>) obj;
        // Null fields match null fields, and a null or non-Pair2 argument returns false; type
        // arguments are not compared, only contents.
        return ObjectsCompat.equals(o.first, first) && ObjectsCompat.equals(o.second, second);
    }

    @Override
    public int hashCode() {
        // Equal pairs always hash alike, with a null side counted as 0; because XOR is symmetric,
        // (a, b) and (b, a) get the same hash.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

}
