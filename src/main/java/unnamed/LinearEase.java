/*
 * Linear easing where every method, whatever its curve name, returns c*t/d + b. The value moves
 * from b at t = 0 to b + c at t = d, so t = 5, d = 10, b = 0, c = 100 gives 50.
 */
package unnamed;

public class LinearEase implements Easing {
    @Override // unnamed.Easing
    public double easeIn(double t, double b, double c, double d) {
        return (c * t) / d + b;
    }

    @Override // unnamed.Easing
    public double easeInOut(double t, double b, double c, double d) {
        return (c * t) / d + b;
    }

    @Override // unnamed.Easing
    public double easeOut(double t, double b, double c, double d) {
        return (c * t) / d + b;
    }

    public double easeNone(double t, double b, double c, double d) {
        return (c * t) / d + b;
    }
}
