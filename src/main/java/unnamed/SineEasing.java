/*
 * Sine easing curves. easeIn moves from aB at aT=0 to aB+aC at aT=aD along cos over π/2, and
 * easeOut does the same along sin. easeInOut follows cos over π and passes aB+aC/2 at the
 * midpoint.
 */
package unnamed;

public class SineEasing implements Easing {
    public SineEasing() {
    }

    @Override
    public double easeIn(double aT, double aB, double aC, double aD) {
        return -aC * Math.cos(aT / aD * 1.5707963267948966D) + aC + aB;
    }

    @Override
    public double easeOut(double aT, double aB, double aC, double aD) {
        return aC * Math.sin(aT / aD * 1.5707963267948966D) + aB;
    }

    @Override
    public double easeInOut(double aT, double aB, double aC, double aD) {
        return -aC / 2.0D * (Math.cos(3.141592653589793D * aT / aD) - 1.0D) + aB;
    }
}
