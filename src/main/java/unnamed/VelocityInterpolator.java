package unnamed;

/**
 * An interpolator that also reports its instantaneous velocity.
 */
public interface VelocityInterpolator {

    /**
     * Mapping of an input value representing the elapsed fraction of an
     * animation to an output value representing the interpolated fraction
     * of that animation.
     *
     * @param input Value between 0 and 1 representing the elapsed time
     * of an animation.
     * @return Value between 0 and 1 representing the interpolated fraction
     * of the animation.
     */
    float getInterpolation(float input);

    /**
     * Return the expected instantaneous velocity of the interpolator.
     * @return The velocity.
     */
    float getVelocity();
}
