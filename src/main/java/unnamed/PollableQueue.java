package unnamed;

/**
 * 可取出下一个值的队列；没有值时 {@link #poll()} 可返回 null。
 *
 * @param <T> the value type
 */
public interface PollableQueue<T> extends io.reactivex.rxjava3.operators.SimplePlainQueue<T> {
    /**
     * Callers must handle null, which means no value is available now.
     */
    @Override
    @io.reactivex.rxjava3.annotations.Nullable
    T poll();
}
