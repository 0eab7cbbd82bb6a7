/*
 * Fixed constants with no instances: muscle 40, fat 20 and water 55, returned as doubles for
 * arithmetic.
 */
package unnamed;

/**
 * Standard shares of the body weight, in percent, that the BMI-based metrics take as the norm.
 */
public final class ScaleCoefficients {
    /**
     * The private constructor leaves only the static getters usable.
     */
    private ScaleCoefficients() {
    }

    public static double getMuscleCoefficient() {
        return 40;
    }

    public static double getFatCoefficient() {
        return 20;
    }

    public static double getWaterCoefficient() {
        return 55;
    }
}
