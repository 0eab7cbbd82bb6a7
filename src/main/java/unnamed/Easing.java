/*
 * Declares an easing contract with in, out and in-out variants, each taking an elapsed time, start
 * and end values, and a total duration, and returning a double.
 */
package unnamed;

public interface Easing {
    double easeIn(
            double time,
            double start,
            double end,
            double duration);

    double easeOut(
            double time,
            double start,
            double end,
            double duration);

    double easeInOut(
            double time,
            double start,
            double end,
            double duration);
}
