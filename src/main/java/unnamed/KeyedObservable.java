package unnamed;

public abstract class KeyedObservable<K, T> extends io.reactivex.rxjava3.core.Observable<T> {

    /**
     * The key is set once at construction and exposed both directly and through getKey.
     */
    public final K key;

    public KeyedObservable(@io.reactivex.rxjava3.annotations.Nullable K key) {
        this.key = key;
    }

    /**
     * Returns the key given to the constructor.
     *
     * @return the key
     */
    @io.reactivex.rxjava3.annotations.Nullable
    public K getKey() {
        return key;
    }
}
