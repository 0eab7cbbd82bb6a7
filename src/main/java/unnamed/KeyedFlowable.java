package unnamed;

/**
 * 带键值的分组流
 *
 * @param <K> the key type
 * @param <T> the value type
 */
public abstract class KeyedFlowable<K, T> extends io.reactivex.Flowable<T> {

    public final K key;

    public KeyedFlowable(@io.reactivex.annotations.Nullable K key) {
        this.key = key;
    }

    /**
     * 返回组的键
     */
    @io.reactivex.annotations.Nullable
    public K getKey() {
        return key;
    }
}
