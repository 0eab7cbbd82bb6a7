/*
 * Quartic easing curves that move a value from begin toward begin plus change as time goes from 0
 * to duration.
 */
package unnamed;

public class QuartEasing implements Easing {

    @Override public double easeIn(double time, double begin, double change, double duration) {
        // Example: time 5, begin 0, change 100, duration 10 gives 0.5, and then 100 × 0.0625 =
        // 6.25.
        time /= duration;
        return change * time * time * time * time + begin;
    }

    @Override public double easeInOut(double time, double begin, double change, double duration) {
        // At the midpoint, time becomes 1 and falls to the second branch: -50 × (1 − 2) = 50 for
        // change 100.
        time /= duration / 2.0;
        if (time < 1) return change / 2.0 * time * time * time * time + begin;
        time -= 2.0;
        return -change / 2.0 * (time * time * time * time - 2) + begin;
    }

    @Override public double easeOut(double time, double begin, double change, double duration) {
        time = time / duration - 1.0;
        return -change * (time * time * time * time - 1) + begin;
    }
}
