/*
 * An append sink whose append accepts each element and stores nothing.
 */
package unnamed;

public final class AppendOnlyList<E> extends AppendSink<E> {
  @Override
  public void append(E e) {
  }
}
