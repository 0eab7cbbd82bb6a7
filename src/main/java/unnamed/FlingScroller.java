/*
 * Fling scroller contract: stop state, interpolation, velocity and debug text.
 */
package unnamed;

public interface FlingScroller {
  boolean isStopped();

  float getInterpolation(float inputT);

  float getVelocity(float inputT);

  float getVelocity();

  String debug(String prefix, float inputT);
}
