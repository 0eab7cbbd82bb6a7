/*
 * Derives secondary body metrics from one measurement. applyMeasurement stores age, height,
 * gender, weight and resistance and returns the same object, so the getters can be chained onto
 * it. Subclasses supply the primary figures and range arrays; the concrete methods here combine
 * them with weight and height into masses, percentages, balances and classifications.
 */
package unnamed;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

/**
 * Base of the impedance-based body metrics: holds the user, weight and resistance of the last
 * measurement and the metrics that follow from the subclass's own ones. As the subclasses read
 * them, getFatMassValue is the muscle mass (kg, against getProteinRange) and getMuscleRate the bone
 * mass. Range arrays start with a floor, then the normal low and high bounds.
 */
public abstract class BodyMetricsCore {
    protected double weight;
    protected double height;
    protected double age;
    protected double resistance;
    protected int gender;
    protected ScaleInfo scaleInfo = new ScaleInfo();

    public BodyMetricsCore applyMeasurement(ScaleUserInfo info, double measuredWeight, double measuredResistance) {
        this.age = info.getAge();
        this.height = info.getHeight();
        this.gender = info.getGender();
        this.weight = measuredWeight;
        this.resistance = measuredResistance;
        return this;
    }

    /** The SDK's gender 0 and 2 are male, as the Chipsea library is told. */
    public boolean isMale() {
        return gender == 0 || gender == 2;
    }

    public abstract double[] getTargetWeightRange();

    public abstract double[] getMuscleMassRange();

    public abstract double[] getBasalMetabolismRange();

    public abstract double[] getBoneMassRange();

    public abstract double getFatMassValue();

    public abstract double getMuscleRate();

    public abstract double[] getFatPercentRanges();

    public abstract double getProteinRate();

    public abstract int getBasalMetabolism();

    public abstract double[] getBodyFatStandards();

    public abstract double[] getProteinRange();

    public abstract double getBodyWaterRate();

    public abstract double getBodyFatPercent();

    public abstract double[] getScoreRanges();

    public abstract double[] getStandardMuscleRange();

    public abstract int getVisceralFatIndex();

    public abstract double[] getVisceralFatRanges();

    /**
     * Returns a new array with each bound multiplied by factor; the input array is left untouched.
     */
    private double[] scaled(double[] values, double factor) {
        double[] out = new double[values.length];
        for (int i = 0; i < values.length; ++i) {
            out[i] = values[i] * factor;
        }
        return out;
    }

    private int band(double value, double low, double high) {
        // 1 below low, 2 from low to high inclusive, 3 above high: with bounds 10 and 20, 9.9
        // gives 1, 20 gives 2 and 20.1 gives 3.
        return value < low ? 1 : (value <= high ? 2 : 3);
    }

    /** BMI bands: floor, normal low, normal high, overweight, cap. */
    public double[] getIdealRanges() {
        return new double[]{0.0, 18.5, 24.0, 28.0, 42.0};
    }

    /** The BMI bands as weights for this height. */
    public double[] getProteinMass() {
        // At 170 cm the factor is 2.89, so BMI 18.5 and 24 become 53.47 kg and 69.36 kg.
        return scaled(getIdealRanges(), height * height / 10000.0);
    }

    /** Weight at BMI 22. */
    public double getIdealWeight() {
        return 22.0 * height * height / 10000.0;
    }

    public double getStandardWeight() {
        return getIdealWeight();
    }

    public double getFatMass() {
        return weight * getBodyFatPercent() / 100.0;
    }

    public double getFatFreeWeight() {
        return weight - getFatMass();
    }

    public double getMuscleMass() {
        return getProteinRate() * weight / 100.0;
    }

    public double getBodyWater() {
        return getBodyWaterRate() * weight / 100.0;
    }

    public double getWaterRate() {
        return getBodyWater();
    }

    public double getWaterPercent() {
        // Reduces to getBodyWaterRate again; a weight of 0 gives NaN.
        return getBodyWater() / weight * 100.0;
    }

    public double getWaterMassFloor() {
        return Math.max(0.0, getBodyWater());
    }

    public double getBoneMassPercent() {
        return getFatMassValue() / weight * 100.0;
    }

    /** Fat mass above (positive) or below the standard share of the weight. */
    public double getFatBalance() {
        // Index 2 is the normal high bound: 70 kg with 20 percent fat against a bound of 22 gives
        // 14 − 15.4 = −1.4 kg.
        return getFatMass() - weight * getBodyFatStandards()[2] / 100.0;
    }

    /** Protein (a fifth of the muscle) short of 16 percent of the ideal weight; 0 when there is none. */
    public double getProteinBalance() {
        // With getFatMassValue 50 and an ideal weight of 63.58, 10 − 10.17 = −0.17 is returned; a
        // positive result is clamped to 0.
        double balance = getFatMassValue() * 0.2 - getIdealWeight() * 0.16;
        return balance > 0.0 ? 0.0 : balance;
    }

    public int getBodyAgeValue() {
        return (int) age;
    }

    public int getMetabolicAge() {
        return (int) age;
    }

    /** Estimated from BMI, age and gender (Deurenberg), about 85 percent of the body fat lying under the skin. */
    public double getSubcutaneousFat() {
        double bmi = height <= 0 ? 0 : weight / (height * height / 10000.0);
        // A man with BMI 24 at age 30 gets 28.8 + 6.9 − 10.8 − 5.4 = 19.5, times 0.85 = 16.58; a
        // woman gets 30.3 × 0.85 = 25.76. A negative estimate returns 0.
        double fat = 1.2 * bmi + 0.23 * age - 10.8 * (isMale() ? 1 : 0) - 5.4;
        return fat < 0 ? 0 : fat * 0.85;
    }

    public ScaleInfo.a getBodyShape() {
        double[] fat = getFatPercentRanges();
        double[] muscle = getProteinRange();
        int fatLevel = band(getBodyFatPercent(), fat[1], fat[2]);
        int muscleLevel = band(getFatMassValue(), muscle[1], muscle[2]);
        ScaleInfo.a[] shapes = {ScaleInfo.a.VT_BODY_SHAPE_SLENDER, ScaleInfo.a.VT_BODY_SHAPE_LEAN, ScaleInfo.a.VT_BODY_SHAPE_WELL_BUILT,
                ScaleInfo.a.VT_BODY_SHAPE_SLIM, ScaleInfo.a.VT_BODY_SHAPE_FIT, ScaleInfo.a.VT_BODY_SHAPE_ATHLETIC,
                ScaleInfo.a.VT_BODY_SHAPE_HIDDEN_FAT, ScaleInfo.a.VT_BODY_SHAPE_CHUBBY, ScaleInfo.a.VT_BODY_SHAPE_BEEFY};
        // Rows are fat levels, columns muscle levels: fat level 2 with muscle level 3 picks index
        // 3 + 2 = 5, VT_BODY_SHAPE_ATHLETIC.
        return shapes[(fatLevel - 1) * 3 + muscleLevel - 1];
    }

    public ScaleInfo.c getObesityLevel() {
        // 80 kg at 170 cm gives (80 − 63.58) / 63.58 = 0.258, which is MILD. A height of 0 makes
        // the ideal weight 0; the infinite or NaN deviation then fails every test and ends at
        // SEVERE.
        double deviation = (weight - getIdealWeight()) / getIdealWeight();
        if (deviation < -0.1) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_LIGHT;
        }
        if (deviation < 0.1) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_NORMAL;
        }
        if (deviation < 0.2) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_OVERWEIGHT;
        }
        if (deviation < 0.3) {
            return ScaleInfo.c.VT_OBESITY_LEVEL_MILD;
        }
        return deviation < 0.5 ? ScaleInfo.c.VT_OBESITY_LEVEL_MODERATE : ScaleInfo.c.VT_OBESITY_LEVEL_SEVERE;
    }

    public double[] getScaledRanges() {
        // Turns the kilogram bounds of getProteinRange into percent of the weight: 35 kg at 70 kg
        // becomes 50.
        return scaled(getProteinRange(), 100.0 / weight);
    }

    public int[] getScoreLevels() {
        return new int[]{0, 60, 75, 85, 100};
    }

    public double[] getWaterRanges() {
        // Turns percentage bounds into kilograms of this weight: the factor is 0.7 at 70 kg, so 22
        // becomes 15.4.
        return scaled(getBodyFatStandards(), weight / 100.0);
    }

    public double[] getMuscleMassRanges() {
        return scaled(getFatPercentRanges(), weight / 100.0);
    }

    /** Skeletal muscle taken as 65 percent of the muscle mass (getFatMassValue), in percent of the weight. */
    public double getSkeletalMuscleRate() {
        // Muscle of 50 kg at 70 kg gives 0.65 × 50 / 70 × 100 = 46.4.
        return 0.65 * getFatMassValue() / weight * 100.0;
    }
}
