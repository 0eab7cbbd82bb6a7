/*
 * Declares one callback that fills in the dependencies of an already-constructed instance of T.
 */
package unnamed;

public interface MembersInjector<T> {
  void injectMembers(T instance);
}
