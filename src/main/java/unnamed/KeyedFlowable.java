package unnamed;

/**
 * 带键值的分组流
 *
 * @param <K> the key type
 * @param <T> the value type
 */
public abstract class KeyedFlowable<K, T> extends io.reactivex.c<T> {

    public final K key;

    public KeyedFlowable(@RxNullable K key) {
        this.key = key;
    }

    /**
     * 返回组的键
     */
    @RxNullable
    public K getKey() {
        return key;
    }
}
