/*
 * Empty class whose private constructor blocks instantiation; it declares no members.
 */
package unnamed;

public final class ConstantsHolder {
  private ConstantsHolder() {}
}
