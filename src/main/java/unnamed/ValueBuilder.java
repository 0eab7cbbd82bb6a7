/*
 * Extends ProtoList with a scale setter and grow, which returns a ValueBuilder.
 */
package unnamed;

public interface ValueBuilder extends ProtoList {
  void setScale(float scale);

  ValueBuilder grow(int minSize);
}
