// Stand-in for the vtble scale SDK's ScaleInfo (the SDK is served nowhere): the body measures computed from a
// weighing, with a status code (0 when they were computed). The ordinals of the category enums are the codes
// the app's BalanceDetail carries.
package com.quanolin.vtble.Scale;

public class ScaleInfo {
    /** Body shape. */
    public enum a {
        VT_BODY_SHAPE_ERROR, VT_BODY_SHAPE_HIDDEN_FAT, VT_BODY_SHAPE_CHUBBY, VT_BODY_SHAPE_BEEFY,
        VT_BODY_SHAPE_SLIM, VT_BODY_SHAPE_FIT, VT_BODY_SHAPE_ATHLETIC,
        VT_BODY_SHAPE_SLENDER, VT_BODY_SHAPE_LEAN, VT_BODY_SHAPE_WELL_BUILT
    }

    /** Nutrition state. */
    public enum b {
        VT_NUTRITRUE_STATE_ERROR, VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION, VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION,
        VT_NUTRITRUE_STATE_MALNUTRITION, VT_NUTRITRUE_STATE_NORMAL, VT_NUTRITRUE_STATE_OVERNUTRITION,
        VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION
    }

    /** Obesity level. */
    public enum c {
        VT_OBESITY_LEVEL_LIGHT, VT_OBESITY_LEVEL_NORMAL, VT_OBESITY_LEVEL_OVERWEIGHT, VT_OBESITY_LEVEL_MILD,
        VT_OBESITY_LEVEL_MODERATE, VT_OBESITY_LEVEL_SEVERE, VT_OBESITY_LEVEL_INVALID
    }

    public String tag;
    public double weight;
    public double bmi;
    public double bodyFatRate;
    public double muscleRate;
    public double skeletalMuscleRate;
    public double boneMass;
    public double waterRate;
    /** Percent; null when it was not computed (no impedance). */
    public Double proteinRate;
    public double fatMass;
    public double waterMass;
    public double visceralFat;
    public double idealWeight;
    public double weightControl;
    public double fatControl;
    public double muscleControl;
    public int basalMetabolicRate;
    public int bodyAge;
    public int bodyScore;
    public a bodyShape;
    public b nutritionState;
    public c obesityLevel;

    private int code;

    /** Sets the status code. */
    public void k(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
