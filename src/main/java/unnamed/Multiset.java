/*
 * Counts repeated elements while keeping an insertion-ordered list of every addition and a set of
 * the distinct ones. Every mutation holds lock, copies the current list or set, edits the copy and
 * publishes it wrapped as unmodifiable, so the objects that elementSet and iterator hand out are
 * snapshots that later adds and removes never change. The counts map decides whether an element is
 * new or leaving: a missing entry means first occurrence, and a count of one means the last copy
 * is going. For example, adding a, b, a gives list [a, b, a] and counts {a=2, b=1}.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Multiset<E> implements Iterable<E> {
  private final Object lock = new Object();
  @LockedBy("lock") private final Map<E, Integer> counts = new HashMap<>();
  @LockedBy("lock") private Set<E> uniqueElements = Collections.emptySet();
  @LockedBy("lock") private List<E> elements = Collections.emptyList();

  /** Adds {@code element} to the multiset. */
  public void add(E element) {
    synchronized (lock) {
      List<E> newElements = new ArrayList<>(elements);
      newElements.add(element);
      elements = Collections.unmodifiableList(newElements);

      Integer count = counts.get(element);
      if (count == null) {
        Set<E> newUniqueElements = new HashSet<>(uniqueElements);
        newUniqueElements.add(element);
        uniqueElements = Collections.unmodifiableSet(newUniqueElements);
      }
      counts.put(element, count != null ? count + 1 : 1);
    }
  }

  /** Returns the set of all unique items in the multiset. */
  public Set<E> elementSet() {
    synchronized (lock) {
      return uniqueElements;
    }
  }

  /** Returns an iterator over all elements in the multiset, including duplicates. */
  @Override public Iterator<E> iterator() {
    synchronized (lock) {
      return elements.iterator();
    }
  }

  /** Removes {@code element} from the multiset. */
  public void remove(E element) {
    synchronized (lock) {
      Integer count = counts.get(element);
      if (count == null) {
        return;
      }

      List<E> newElements = new ArrayList<>(elements);
      // List.remove(Object) drops only the first equal entry, so removing a from [a, b, a] leaves
      // [b, a].
      newElements.remove(element);
      elements = Collections.unmodifiableList(newElements);

      if (count == 1) {
        counts.remove(element);
        Set<E> newUniqueElements = new HashSet<>(uniqueElements);
        newUniqueElements.remove(element);
        uniqueElements = Collections.unmodifiableSet(newUniqueElements);
      } else {
        counts.put(element, count - 1);
      }
    }
  }
}
