/*
 * Maps elapsed time to a value that moves from begin toward begin + change along a bouncing curve.
 * easeOut evaluates four parabolic pieces on the ratio time / duration. easeIn mirrors easeOut in
 * both time and value. easeInOut plays easeIn over the first half and easeOut over the second
 * half, each carrying half of the change.
 */
package unnamed;

public class BounceEasing implements Easing {

    @Override
    public double easeIn(double time, double begin, double change, double duration) {
        // Runs easeOut backwards and flips it. At time 0 the inner call sees the full duration and
        // returns change, so the result is begin. At time equal to duration the result is begin +
        // change.
        return change - easeOut(duration - time, 0, change, duration) + begin;
    }

    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        double halfDuration = duration / 2;

        if (time < halfDuration) {
            // Doubling time stretches the first half across the whole duration, and halving the
            // result keeps it within the first half of the change.
            return (easeIn(time * 2, 0, change, duration) * 0.5) + begin;
        } else {
            // time * 2 - duration maps the second half onto 0..duration, and the result is lifted
            // by half the change. At time equal to halfDuration this gives 0 + change * 0.5 +
            // begin.
            return (easeOut(time * 2 - duration, 0, change, duration) * 0.5) + (change * 0.5) + begin;
        }
    }

    // Piecewise parabolic bounce with breakpoints at 1/2.75, 2/2.75 and 2.5/2.75.
    @Override
    public double easeOut(double time, double begin, double change, double duration) {
        double bounce;

        double ratio = time / duration;

        // 7.5625 is 2.75 squared, so bounce reaches exactly 1 at ratio 1/2.75. Example: ratio 0.5
        // falls in the second piece, giving 7.5625 * (-0.04545)^2 + 0.75 = 0.765625.
        if (ratio < 0.36363636363636365) {
            bounce = 7.5625 * ratio * ratio;
        } else {
            double segmentTime;
            double segmentOffset;
            if (ratio < 0.7272727272727273) {
                segmentTime = ratio - 0.5454545454545454;
                segmentOffset = 0.75;
            } else if (ratio < 0.9090909090909091) {
                segmentTime = ratio - 0.8181818181818182;
                segmentOffset = 0.9375;
            } else {
                segmentTime = ratio - 0.9545454545454546;
                segmentOffset = 0.984375;
            }
            bounce = 7.5625 * segmentTime * segmentTime + segmentOffset;
        }

        return change * bounce + begin;
    }
}
