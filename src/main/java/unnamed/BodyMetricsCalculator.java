/*
 * Derives body-composition figures from the inherited weight, height, age, sex and modeIndex, plus
 * the BMI from getBmi(). getBodyFatRate() is the root estimate: lean mass, body shape, the
 * fat-percent blend, the score, the index in getBodyAge() and getMetabolicBase() all build on it.
 * getMetabolicBase() in turn feeds getMuscleRate(), which feeds getSkeletalMuscleMass() and
 * getBodyShape(). getIdealWeight() feeds the obesity level and weight excess, and the standard
 * masses scale weight by ScaleCoefficients factors. This class stores no results, so each getter
 * recomputes its chain from the current inherited fields on every call.
 */
package unnamed;

import com.quanolin.vtble.Scale.ScaleInfo;

public class BodyMetricsCalculator extends BodyMetricsBase {

    /**
     * Null until the first getInstance() call; assigning it directly changes what later
     * getInstance() calls return.
     */
    public static BodyMetricsCalculator instance;

    /**
     * Creates the calculator on the first call and hands back that same object afterwards.
     */
    public static BodyMetricsCalculator getInstance(){
        if(instance == null){
            instance = new BodyMetricsCalculator();
        }
        return instance;
    }

    /**
     * Returns (1 − ratio)·age + ratio·tmp, truncated toward zero, with ratio 0.1 for women and 0.2
     * for men. tmp averages two estimates, one from lean weight over total body water and one from
     * the fat rate. A woman aged 30 with tmp 40 gets about 0.9·30 + 0.1·40 = 31.
     */
    @Override
    public int getBodyFatPercent() {
        //0.1女
        //0.2男
        double ratio = 0.1f;
        double tmp = 0;
        double bodyFatRate = getBodyFatRate();
        double leanWeight = weight * (1 - bodyFatRate / 100);              //瘦體重kg
        // With weight 0 both leanWeight and TBW are 0, the ratio below is NaN, and the final int
        // cast turns NaN into 0.
        double TBW = Math.pow(weight, 0.444f) * Math.pow(height, 0.663f) * 88.83f / 10000;//身體總含水量L(全身水分量)
        if (isMale()) {
            // Each branch puts the lean-to-water ratio's distance from a sex-specific constant and
            // the fat rate's distance from another constant on one scale, then averages the two.
            tmp = (34.668f - (leanWeight / TBW)) / 0.1f;
            ratio = 0.2f;
            tmp = (tmp + (bodyFatRate - 10.74f) / 0.2589f) / 2;
        }else {
            tmp = (28.746f - (leanWeight / TBW)) / 0.032f;
            tmp = (tmp + (bodyFatRate - 21.99f) / 0.097f) / 2;
        }
        int result = (int) ((1 - ratio) * age + ratio * tmp);
        return result;
    }

    /**
     * Computes (w·10·weight + height·h ± d) / divisor, truncated, with w, h and d chosen by sex
     * and age bracket and divisor 108 for men, 93 for women.
     */
    @Override
    public int getBasalMetabolicRate() {
        int w;
        int h;
        int d;
        int divisor;
        if (isMale()) {//男性
            // Brackets are up to 17, above 17 to 29, above 29 to 59, and above 59.
            if (age <= 17) {
                w = 166;
                h = 77;
                d = 57200;
            } else if (age > 17 && age <= 29) {
                w = 154;
                h = 27;
                d = 71700;
            } else if (age > 29 && age <= 59) {
                w = 113;
                h = 16;
                d = 90100;
            } else {
                w = 88;
                h = 1128;
                d = 107100;
            }
            divisor = 108;
        } else {//女性
            if (age <= 17) {
                w = 74;
                h = 482;
                d = 21700;
            } else if (age > 17 && age <= 29) {
                w = 133;
                h = 334;
                d = 3500;
            } else if (age > 29 && age <= 59) {
                w = 87;
                h = 25;
                d = 86500;
            } else {
                w = 92;
                h = 637;
                d = 30200;
            }
            divisor = 93;
        }
        // Example: a man aged 25 with weight 70 and height 175 gives 154·10·70 + 175·27 = 112525.
        // Adding 71700 gives 184225, and 184225 / 108 ≈ 1705.8, truncated to 1705.
        double BMR = w * 10 * weight + height * h;
        // d is added below age 60 and subtracted from 60 on, while the coefficient set changes
        // once age exceeds 59.
        if (age < 60) {
            BMR = BMR + d;
        } else {
            BMR = BMR - d;
        }
        int result = (int) (BMR / divisor);
        return result;

    }

    /**
     * Grades the fat rate into BMIlevel 1–3 (below, inside or above a band set by sex and age) and
     * the muscle rate into BFSlevel 1–3 the same way. The pair then selects one of nine shapes. A
     * man of 30 at 15% fat (band 10–21, level 2) with muscle rate 40 (band 25–55, level 2) is FIT.
     */
    @Override
    public ScaleInfo.a getBodyShape() {
        double bodyFatRate = getBodyFatRate();
        double muscleRate = getMuscleRate();
        //先获取体脂率等级
        int BMIlevel = 3;
        // Band edges are inclusive on both ends; a NaN rate fails every comparison and lands on
        // level 3.
        if (isMale()) {
            if (age <= 18) {
                if (bodyFatRate < 9) {
                    BMIlevel = 1;
                } else if (bodyFatRate >= 9 && bodyFatRate <= 21) {
                    BMIlevel = 2;
                } else {
                    BMIlevel = 3;
                }
            } else if (age > 18 && age <= 40) {
                if (bodyFatRate < 10) {
                    BMIlevel = 1;
                } else if (bodyFatRate >= 10 && bodyFatRate <= 21) {
                    BMIlevel = 2;
                } else {
                    BMIlevel = 3;
                }
            } else if (age > 40 && age <= 60) {
                if (bodyFatRate < 11) {
                    BMIlevel = 1;
                } else if (bodyFatRate >= 11 && bodyFatRate <= 22) {
                    BMIlevel = 2;
                } else {
                    BMIlevel = 3;
                }
            } else {
                if (bodyFatRate < 13) {
                    BMIlevel = 1;
                } else if (bodyFatRate >= 13 && bodyFatRate <= 24) {
                    BMIlevel = 2;
                } else {
                    BMIlevel = 3;
                }
            }
        } else {
            if (age <= 18) {
                if (bodyFatRate < 19) {
                    BMIlevel = 1;
                } else if (bodyFatRate >= 19 && bodyFatRate <= 33) {
                    BMIlevel = 2;
                } else {
                    BMIlevel = 3;
                }
            } else if (age > 18 && age <= 40) {
                if (bodyFatRate < 20) {
                    BMIlevel = 1;
                } else if (bodyFatRate >= 20 && bodyFatRate <= 34) {
                    BMIlevel = 2;
                } else {
                    BMIlevel = 3;
                }
            } else if (age > 40 && age <= 60) {
                if (bodyFatRate < 21) {
                    BMIlevel = 1;
                } else if (bodyFatRate >= 21 && bodyFatRate <= 35) {
                    BMIlevel = 2;
                } else {
                    BMIlevel = 3;
                }
            } else {
                if (bodyFatRate < 22) {
                    BMIlevel = 1;
                } else if (bodyFatRate >= 22 && bodyFatRate <= 36) {
                    BMIlevel = 2;
                } else {
                    BMIlevel = 3;
                }
            }
        }
        //再获取肌肉率等级
        int BFSlevel = 3;
        // Muscle bands only split at age 18, unlike the four fat-rate age bands.
        if (isMale()) {
            if (age <= 18) {
                if (muscleRate < 30) {
                    BFSlevel = 1;
                } else if (muscleRate >= 30 && muscleRate <= 75) {
                    BFSlevel = 2;
                } else {
                    BFSlevel = 3;
                }
            } else {
                if (muscleRate < 25) {
                    BFSlevel = 1;
                } else if (muscleRate >= 25 && muscleRate <= 55) {
                    BFSlevel = 2;
                } else {
                    BFSlevel = 3;
                }
            }
        } else {
            if (age <= 18) {
                if (muscleRate < 25) {
                    BFSlevel = 1;
                } else if (muscleRate >= 25 && muscleRate <= 65) {
                    BFSlevel = 2;
                } else {
                    BFSlevel = 3;
                }
            } else {
                if (muscleRate < 20) {
                    BFSlevel = 1;
                } else if (muscleRate >= 20 && muscleRate <= 55) {
                    BFSlevel = 2;
                } else {
                    BFSlevel = 3;
                }
            }
        }

        // The fat level picks the row (1 slender/lean/well built, 2 slim/fit/athletic, 3 hidden
        // fat/chubby/beefy) and the muscle level picks the column.
        if (BMIlevel == 1 && BFSlevel == 1) {
            return ScaleInfo.a.VT_BODY_SHAPE_SLENDER;
        } else if (BMIlevel == 1 && BFSlevel == 2) {
            return ScaleInfo.a.VT_BODY_SHAPE_LEAN;
        } else if (BMIlevel == 1 && BFSlevel == 3) {
            return ScaleInfo.a.VT_BODY_SHAPE_WELL_BUILT;
        } else if (BMIlevel == 2 && BFSlevel == 1) {
            return ScaleInfo.a.VT_BODY_SHAPE_SLIM;
        } else if (BMIlevel == 2 && BFSlevel == 2) {
            return ScaleInfo.a.VT_BODY_SHAPE_FIT;
        } else if (BMIlevel == 2 && BFSlevel == 3) {
            return ScaleInfo.a.VT_BODY_SHAPE_ATHLETIC;
        } else if (BMIlevel == 3 && BFSlevel == 1) {
            return ScaleInfo.a.VT_BODY_SHAPE_HIDDEN_FAT;
        } else if (BMIlevel == 3 && BFSlevel == 2) {
            return ScaleInfo.a.VT_BODY_SHAPE_CHUBBY;
        } else if (BMIlevel == 3 && BFSlevel == 3) {
            return ScaleInfo.a.VT_BODY_SHAPE_BEEFY;
        }
        return ScaleInfo.a.VT_BODY_SHAPE_ERROR;
    }

    @Override
    public double getLeanBodyMass() {
        // Example: weight 70 at 20% fat gives 70·80/100 = 56.
        return weight * (100 - getBodyFatRate()) / 100;
    }

    /**
     * Subtracts coefficient·weight/100 from getStandardMuscleMass() and floors the result at 0.
     * The coefficient rises with age and is higher for women.
     */
    @Override
    public double getProteinMass() {
        double coefficient = 17;
        if(isMale()){
            // Ages under 10 match no earlier test and take the last branch's coefficient, 19.4 or
            // 24.4.
            if(age >= 10 && age <= 17){                  //10~17
                coefficient = 17;
            }else if(age > 17 && age <= 30){            //18~30
                coefficient = 18;
            }else if(age > 30 && age <= 40){            //31~40
                coefficient = 18.4f;
            }else if(age > 40 && age <= 60){            //41~60
                coefficient = 19;
            }else{                                        //61+
                coefficient = 19.4f;
            }
        }else{
            if(age >= 10 && age <= 17){                  //10~17
                coefficient = 22;
            }else if(age > 17 && age <= 30){            //18~30
                coefficient = 23;
            }else if(age > 30 && age <= 40){            //31~40
                coefficient = 23.4f;
            }else if(age > 40 && age <= 60){            //41~60
                coefficient = 24;
            }else{                                        //61+
                coefficient = 24.4f;
            }
        }
        // Example: a man of 25 at weight 70 gives 18·70/100 = 12.6, which is then taken from the
        // standard muscle mass.
        double result = coefficient * weight/100;
        if(getStandardMuscleMass() - result < 0){
            result = 0;
        }else{
            result = getStandardMuscleMass() - result;
        }
        return result;
    }

    /**
     * Coefficient·height²/10000; a man of height 170 gets about 24.2·28900/10000 ≈ 69.94.
     */
    @Override
    public double getIdealWeight() {
        double coefficient = 0;
        if (isMale()) {
            coefficient = 24.2f;
        }
        if (!isMale()) {
            coefficient = 20;
        }
        return coefficient * height * height / 10000;
    }

    @Override
    public ScaleInfo.c getObesityLevel() {
        // Percentage above or below ideal weight. Example: weight 80 against ideal 69.94 gives
        // about 14.4, which is NORMAL. With height and weight both 0 the value is NaN, matches no
        // band and leaves INVALID.
        double result = (weight - getIdealWeight()) / getIdealWeight() * 100;
        ScaleInfo.c level = ScaleInfo.c.VT_OBESITY_LEVEL_INVALID;
        if (result < -15) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_LIGHT;
        } else if (result <= 15) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_NORMAL;
        } else if (result <= 32) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_OVERWEIGHT;
        } else if (result <= 52) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_MILD;
        } else if (result <= 74) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_MODERATE;
        } else if (result > 74) {
            level = ScaleInfo.c.VT_OBESITY_LEVEL_SEVERE;
        }
        return level;
    }

    /**
     * Builds an index from BMI, age and sex, divided by 100000, and compares it with the fat rate.
     * The result is truncated and never drops below 1.
     */
    @Override
    public int getBodyAge() {
        int k = 0;
        int d = 0;

        if(isMale()){
            k = 15;
            d = 90000;
        }else{
            k = 18;
            d = 0;
        }

        // Example: a man with BMI 22 aged 30 gives 22·100·22·15 = 726000, plus 45000, minus 90000
        // = 681000, so visceral is 6.81.
        double fat = (int)(getBmi() * 100*getBmi() * k) + age * 1500 - d;

        double visceral = 0;
        // A negative sum leaves visceral at 0 rather than going negative.
        if (fat >= 0) {
            visceral = fat / 100000;
        }

        double bodyFatRate = getBodyFatRate();

        // Continuing the example at 12.42% fat: compare = 124.2 − 68.1 = 56.1. That is above 10,
        // so the result is (int)6.81 = 6.
        double compare = bodyFatRate * 10 - visceral * 10;

        double result;
        if (bodyFatRate < 25.6) {
            if (compare >= 0 && compare <= 10) {
                result = (int)visceral - 1;
            } else if (compare > 10) {
                result = (int)visceral;
            } else {
                // When compare is negative, the result tracks the fat rate itself: floor minus
                // one.
                result = (int)(Math.floor(bodyFatRate) - 1);
            }
        } else {
            result = (int)visceral; //用 (int)舍去小数点
        }

        //无法小于1
        if (result < 1) {
            result = 1;
        }

        return (int)result;
    }

    /**
     * Yields the standard fat mass minus a weight share (25% for adult men) when that difference
     * is negative, else 0. So the value is never positive.
     */
    @Override
    public double getVisceralFatDeficit() {
        if (getBodyFatRate() == 0) {
            return 0;
        }
        double v = 0;
        if (isMale()) {
            if (age < 18) {
                // Example: weight 70, adult man, gives v = 17.5.
                v = weight * 0.3;
            } else {
                v = weight * 0.25;
            }
        } else {
            if (age < 18) {
                v = weight * 0.25;
            } else {
                v = weight * 0.2;
            }
        }
        double result = 0;
        if (getStandardFatMass() < v) {
            result = getStandardFatMass() - v;
        }
        return result;
    }

    /**
     * Averages a BMI score and a fat-rate score, clamps the average to 10–100 and truncates it.
     * Each score is base + (1 − distance from mid / distance from mid to edge)·range. It peaks at
     * the band's mid and falls linearly toward its edge.
     */
    @Override
    public int getBodyScore() {
        double bmi = getBmi();
        double bmiMid = 18.5;
        double bmiEdge;
        double bmiBase;
        double bmiRange;
        if (bmi <= 18.5) {                                        //过轻
            bmiEdge = 0;
            bmiBase = 50;
            bmiRange = 34;
        } else if (bmi < 25) {                                    //正常
            bmiMid = 22;
            bmiEdge = 18.5;
            bmiBase = 84;
            bmiRange = 16;
        } else {                                                    //肥胖
            bmiMid = 25;
            bmiEdge = 0;
            bmiBase = 30;
            bmiRange = 54;
        }
        // 越接近区间中心分数越高
        double bmiScore = bmiBase + (1 - Math.abs(bmiMid - bmi) / Math.abs(bmiMid - bmiEdge)) * bmiRange;

        double fatMid = 16;
        double fatEdge = 0;
        double fatBase = 30;
        double fatRange = 34;
        double ratio = getBodyFatRate();
        // Each age group has three fat bands with the same base/range pattern as BMI: 50/34 at or
        // below the low edge, 84/16 in the middle, and 30/54 above.
        if (age >= 10 && age <= 17) {                                        //10~17岁
            if (ratio <= 12.1) {
                fatMid = 12.1f;
                fatBase = 50;
            } else if (ratio < 17) {
                fatMid = 14.5;
                fatRange = 16;
                fatBase = 84;
                fatEdge = 17;
            } else {
                fatRange = 54;
                fatMid = 17;
            }
        } else if (age > 17 && age <= 30) {                                //18~30岁
            if (ratio <= 12.5) {
                fatBase = 50;
                fatMid = 12.5;
            } else if (ratio < 18) {
                fatMid = 15;
                fatRange = 16;
                fatBase = 84;
                fatEdge = 18;
            } else {
                fatRange = 54;
                fatMid = 18;
            }
        } else if (age > 30 && age <= 40) {                                //31~40岁
            if (ratio <= 13.1) {
                fatMid = 13.1f;
                fatBase = 50;
            } else if (ratio < 18.4) {
                fatMid = 15.5;
                fatRange = 16;
                fatBase = 84;
                fatEdge = 18.4f;
            } else {
                fatRange = 54;
                fatMid = 18.4f;
            }
        } else if (age > 40 && age <= 60) {                                //41~60岁
            if (ratio <= 13.5) {
                fatBase = 50;
                fatMid = 13.5;
            } else if (ratio < 19) {
                // This middle band keeps the default fatMid of 16, with edge 19.
                fatRange = 16;
                fatBase = 84;
                fatEdge = 19;
            } else {
                fatRange = 54;
                fatMid = 19;
            }
        } else {                                                            //60岁以上
            if (ratio <= 14.1) {
                fatMid = 14.1f;
                fatBase = 50;
            } else if (ratio < 19.4) {
                fatMid = 16.5;
                fatRange = 16;
                fatBase = 84;
                fatEdge = 19.4f;
            } else {
                fatRange = 54;
                fatMid = 19.4f;
            }
        }
        double fatScore = fatBase + (1 - Math.abs(fatMid - ratio) / Math.abs(fatMid - fatEdge)) * fatRange;

        // Equal halves; e.g. BMI score 100 and fat score 84 give 92.
        double result = bmiScore * 0.5 + fatScore * 0.5;
        if (result > 100) {
            result = 100;
        }
        if (result < 10) {
            result = 10;
        }
        return (int) result;
    }

    @Override
    public ScaleInfo.b getNutritionState() {
        double bmi = getBmi();
        // ERROR remains only when bmi matches no band, as with NaN.
        ScaleInfo.b state = ScaleInfo.b.VT_NUTRITRUE_STATE_ERROR;
        if (bmi <= 16) {                        //3级营养不良
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERELY_MALNUTRITION;
        } else if (bmi > 16 && bmi <= 17.5) {    //2级营养不良
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_MODERATE_MALNUTRITION;
        } else if (bmi > 17.5 && bmi <= 18.5) {    //1级营养不良
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_MALNUTRITION;
        } else if (bmi > 18.5 && bmi <= 24) {    //健康
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_NORMAL;
        } else if (bmi > 24 && bmi <= 28) {    //1度肥胖
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_OVERNUTRITION;
        } else if (bmi > 28) {                //2度
            state = ScaleInfo.b.VT_NUTRITRUE_STATE_SEVERLY_OVERNUTRITION;
        }

        return state;
    }

    /**
     * Linear BMI estimate adjusted by how far age is from 25, with constants a and b chosen by
     * modeIndex 0–3. Any other modeIndex leaves both at 0. Results below the sex threshold c are
     * pulled further down.
     */
    @Override
    public double getBodyFatRate() {
        int a = 0;
        int b = 0;
        double c; //低体脂修正阈值
        int e = 2; //低体脂修正除数

        //Ａ
        if (modeIndex == 0 || modeIndex == 1) {
            a = 30;
        } else if (modeIndex == 2 || modeIndex == 3) {
            a = 45;
        }
        //Ｂ
        if (modeIndex == 0) {
            b = 100;
        } else if (modeIndex == 1) {
            b = 1;
        } else if (modeIndex == 2) {
            b = 120;
        } else if (modeIndex == 3) {
            b = 45;
        }
        //Ｃ
        if (isMale()) {
            c = 22.5;
        } else {
            c = 32.5;
            e = 4;
        }
        //计算：Ｄ
        double d = (getBmi() * 10 - a) * 1.44f - b + Math.abs(age - 25);
        d = d / 11;
        double result = 0;
        // Clamped to 50 at the top and 4 at the bottom before the low-fat correction is
        // considered.
        if (d >= 50) {
            result = 50;
        } else if (d <= 4) {
            result = 4;
        } else if (d < c) {
            // Moves d further below c by a fraction of the gap (half for men, a quarter for
            // women), but not below 2. In the example, 15.78 − (22.5 − 15.78)/2 ≈ 12.42.
            d = d - (c - d) / e;
            if (d <= 2) {
                d = 2;
            }
            result = d;
        } else {
            result = d;
        }

        // Finite inputs give a result between 2 and 50; a NaN d fails every test above and returns
        // 0 here.
        if (result > 0) {
            return result;
        }
        return 0;
    }

    @Override
    public double getMuscleRate() {
        // A metabolic base under 0.01 returns 0 before any division by weight.
        if (getMetabolicBase() < 0.01) {
            return 0;
        }
        double maleCoe = 0;
        double femaleCoe = 0;
        if (isMale()) {
            maleCoe = 0.188f;
        }
        if (!isMale()) {
            femaleCoe = 0.25f;
        }
        // Divides by weight·10, so weight 0 yields an infinite or NaN rate.
        double density = getMetabolicBase() - (height * 130 + (40 * weight) - 14700) / (weight * 10);
        //计算肌肉率
        double muscleRate = density / 1.05f - (100 - getMetabolicBase()) * (femaleCoe + maleCoe);
        return muscleRate;
    }

    @Override
    public double getBoneMass() {
        double _BMI = getBmi();
        int v2 = 0;
        int v3 = 0;
        if (isMale()) {//男性
            v2 = 320000;
            v3 = 5;
        } else {//女性
            v2 = 290000;
            v3 = 8;
        }

        // Example: a man aged 30 with BMI 22: 1000·18800 + 190·1445 − 320000 = 18754550. Dividing
        // by 40000 gives about 468.9.
        double p = (1000 - Math.abs(age - 30) * v3) * 18800 + (_BMI * 10 - 30) * 1445 - v2;
        p = p / 40000;
        // Continuing the example with weight 70: 468.9·70/10000 ≈ 3.28.
        return p * weight / 10000;
    }

    @Override
    public double getSkeletalMuscleMass() {
        // A fixed 65% of getMuscleRate(); a rate of 0 gives 0.
        return (0.65f * getMuscleRate());
    }

    @Override
    public double getStandardMuscleMass() {
        // The standard muscle, fat and water figures each take a ScaleCoefficients percentage of
        // weight.
        return weight * ScaleCoefficients.getMuscleCoefficient() / 100;
    }

    @Override
    public double getStandardFatMass() {
        return weight * ScaleCoefficients.getFatCoefficient() / 100;
    }

    @Override
    public double getOffset() {
        return -10000;
    }

    @Override
    public double getVisceralFatStandard() {
        // A fixed 71% of the standard fat mass.
        return 0.71f * getStandardFatMass();
    }

    @Override
    public double getStandardWaterMass() {
        return weight * ScaleCoefficients.getWaterCoefficient() / 100;
    }

    @Override
    public double getWeightExcess() {
        // Positive above the ideal weight, negative below it.
        return weight - getIdealWeight();
    }

    @Override
    public double getAdjustedFatRate() {
        // Example: body age 6 and fat rate 12.42 give (1 − 0.1602)·12.42 ≈ 10.43.
        return (1 - 0.0267f * getBodyAge()) * getBodyFatRate();
    }

    @Override
    public double getMetabolicBase() {
        int c = 0;
        if (isMale()) {
            c = 725;
        }
        if (!isMale()) {
            c = 772;
        }
        double f = getBodyFatRate();
        if (f <= 0.01) {
            f = getBodyFatRate();
        }
        // Sex constant plus a BMI term, minus an age term, scaled by 1/10, with the fat rate taken
        // off the total.
        return ((c + (getBmi() * 10 - 30) * 0.289f - (age + 30) / 2) / 10) - f;
    }
}
