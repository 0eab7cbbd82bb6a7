/*
 * Observable that carries a key, fixed at construction, readable through the public field or
 * getKey().
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class KeyedObservable2<K, T> extends io.reactivex.Observable<T> {

    public final K key;

    public KeyedObservable2(@NonNull K key) {
        super();

        this.key = key;
    }
    @NonNull
    public K getKey() {
        return this.key;
    }
}
