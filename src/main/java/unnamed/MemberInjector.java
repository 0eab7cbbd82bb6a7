package unnamed;

/** Injects the members of some type. */
public interface MemberInjector<T> {
  /**
   * Injects the members of the given instance.
   *
   * @param instance the instance whose members should be injected
   */
  void injectMembers(T instance);
}
