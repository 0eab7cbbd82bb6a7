/*
 * Converts collections of Freezable elements into new ArrayLists that hold each element's frozen
 * copy, in source order. Three overloads accept an ArrayList, any Iterable or an array. Each one
 * walks its input once and calls freeze() on every element.
 */
package unnamed;

import com.google.android.gms.common.data.Freezable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Utillities for freezing collections of freezable objects.
 */
public final class CollectionFreezer {

    public static @NonNull
    <T, E extends Freezable<T>> ArrayList<T> freeze(final @NonNull ArrayList<E> original) {
        // The list is presized to the source size so it does not regrow while filling. A null
        // element throws NullPointerException at the freeze() call.
        final ArrayList<T> frozen = new ArrayList<>(original.size());
        for (int i = 0, size = original.size(); i < size; ++i) {
            frozen.add(original.get(i).freeze());
        }
        return frozen;
    }

    public static @NonNull
    <T, E extends Freezable<T>> ArrayList<T> freezeIterable(final @NonNull Iterable<E> original) {
        final ArrayList<T> frozen = new ArrayList<>();
        for (final E e : original) {
            frozen.add(e.freeze());
        }
        return frozen;
    }

    public static @NonNull
    <T, E extends Freezable<T>> ArrayList<T> freeze(final @NonNull E[] original) {
        final ArrayList<T> frozen = new ArrayList<>(original.length);
        for (int i = 0; i < original.length; ++i) {
            frozen.add(original[i].freeze());
        }
        return frozen;
    }
}
