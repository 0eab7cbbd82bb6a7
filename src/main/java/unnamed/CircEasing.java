/*
 * Circular easing: each method maps elapsed time to a value moving from begin to begin + change
 * along a quarter-circle arc.
 */
package unnamed;

public class CircEasing implements Easing {
    @Override
    public double easeIn(double currentTime, double begin, double change, double duration) {
        // currentTime outside 0..duration makes 1 - t*t negative, and Math.sqrt then returns NaN;
        // t = 0 gives begin and t = 1 gives begin + change.
        double t = currentTime / duration;
        return -change * (Math.sqrt(1 - (t * t)) - 1.0) + begin;
    }

    @Override
    public double easeInOut(double currentTime, double begin, double change, double duration) {
        double t = currentTime / (duration / 2.0);
        if (t < 1) return -change / 2.0 * (Math.sqrt(1 - t * t) - 1.0) + begin;
        t -= 2;
        return change / 2.0 * (Math.sqrt(1 - t * t) + 1.0) + begin;
    }

    @Override
    public double easeOut(double currentTime, double begin, double change, double duration) {
        double t = currentTime / duration - 1;
        return change * Math.sqrt(1 - t * t) + begin;
    }
}
