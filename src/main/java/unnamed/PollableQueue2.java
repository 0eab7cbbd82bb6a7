package unnamed;

public interface PollableQueue2<T> extends ElementQueue<T> {
  @Override
  @jw2
  T poll();
}
