/*
 * Narrows the inherited poll so its result may be null.
 */
package unnamed;

public interface PollableQueue2<T> extends ElementQueue<T> {
  @Override
  @io.reactivex.annotations.Nullable
  T poll();
}
