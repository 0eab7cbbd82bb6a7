/*
 * Derives body-composition figures from one scale reading by passing the user's sex, age, height,
 * weight and resistance to `CSBiasAPI.cs_bias_v235` and keeping the result record it returns.
 * `applyMeasurement` must run before most getters, because they read fields of that record;
 * `getSubcutaneousFat` alone falls back to the base class while no record exists. The other
 * methods return reference tables chosen by sex, age, height or weight. A few methods combine
 * those tables with the record to grade levels, convert percentages to masses or pick a body
 * shape. One shared instance is created lazily by `getInstance`.
 */
package unnamed;

import chipsea.bias.v235.CSBiasAPI;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

public class ChipseaBodyMetrics extends BodyMetricsCore {
   /**
    * Shared instance, created on the first `getInstance` call and returned on every later one; it
    * is public, so it can also be assigned directly.
    */
   public static ChipseaBodyMetrics instance;
   /**
    * Result record from the most recent `applyMeasurement` call; it is null before the first call.
    */
   private CSBiasAPI.a result;

   // Classifies a value as 1 (below low), 2 (up to high) or 3 (above high).
   private int levelOf(double value, double low, double high) {
      byte level;
      if (value < low) {
         level = 1;
      } else if (value <= high) {
         // A value equal to `high` still counts as 2; for example, 21.0 against the bounds 10 to
         // 21 gives 2.
         level = 2;
      } else {
         level = 3;
      }

      return level;
   }

   // Converts percentages of the body weight into masses.
   private double[] percentToMass(double[] percents) {
      double[] masses = new double[percents.length];

      for(int i = 0; i < percents.length; ++i) {
         // Uses the weight of the current instance; for example, 55 at a weight of 80 gives 44.
         masses[i] = percents[i] * this.weight / 100.0;
      }

      return masses;
   }

   // Converts masses into percentages of the body weight.
   private double[] massToPercent(double[] masses) {
      double[] percents = new double[masses.length];

      for(int i = 0; i < masses.length; ++i) {
         // With a weight of zero, the division yields Infinity or NaN rather than throwing.
         percents[i] = masses[i] * 100.0 / this.weight;
      }

      return percents;
   }

   public static ChipseaBodyMetrics getInstance() {
      if (instance == null) {
         instance = new ChipseaBodyMetrics();
      }

      return instance;
   }

   /**
    * Grades body-fat percent against indexes 1 and 2 of the age and sex table; for example, a
    * 30-year-old male at 15 falls within 10 to 21 and gets 2.
    */
   private int getBodyFatLevel() {
      double low = this.getFatPercentRanges()[1];
      double high = this.getFatPercentRanges()[2];
      return this.levelOf(this.getBodyFatPercent(), low, high);
   }

   /**
    * Grades the record's `b` value against indexes 1 and 2 of the height-based `getProteinRange`
    * table; for example, a male of height 175 is graded against 49.4 to 59.4.
    */
   private int getFatMassLevel() {
      double low = this.getProteinRange()[1];
      double high = this.getProteinRange()[2];
      return this.levelOf(this.getFatMassValue(), low, high);
   }

   @Override
   public double[] getProteinMass() {
      double[] ideal = this.getIdealRanges();
      double[] masses = new double[ideal.length];

      for(int i = 0; i < ideal.length; ++i) {
         // Converts each index bound with index × height² / 10000; at height 170 the bound 24.0
         // becomes 24 × 28900 / 10000 = 69.36.
         masses[i] = ideal[i] * this.height * this.height / 10000.0;
      }

      return masses;
   }

   @Override
   public double[] getTargetWeightRange() {
      // Picks the bounds by sex and height band, with the middle band inclusive up to 170 for
      // males and 160 for females. The result is {0, low, high, 1.5 × high}; for example, a female
      // of height 155 gets {0, 18.9, 23.7, 35.55}.
      double low;
      double high;
      if (this.isMale()) {
         if (this.height < 160.0) {
            low = 21.2;
            high = 26.599999999999998;
         } else if (this.height <= 170.0) {
            low = 24.799999999999997;
            high = 34.6;
         } else {
            low = 29.599999999999998;
            high = 43.199999999999996;
         }
      } else if (this.height < 150.0) {
         low = 16.0;
         high = 20.6;
      } else if (this.height <= 160.0) {
         low = 18.900000000000002;
         high = 23.7;
      } else {
         low = 22.1;
         high = 30.299999999999997;
      }

      return new double[]{0.0, low, high, high * 1.5};
   }

   @Override
   public double[] getIdealRanges() {
      // Index bounds that `getProteinMass` turns into weights for the current height.
      return new double[]{0.0, 18.5, 24.0, 28.0, 42.0};
   }

   @Override
   public double[] getMuscleMassRange() {
      // For example, a male at weight 80 gets {0, 44, 52, 78} from the percentages {0, 55, 65,
      // 97.5}.
      return this.percentToMass(this.getStandardMuscleRange());
   }

   @Override
   public double[] getBasalMetabolismRange() {
      // Chooses a reference value by sex and age band, each band inclusive at its upper age, and
      // returns {0, value, 1.5 × value}; a 35-year-old male gets {0, 1500, 2250}.
      double value;
      if (this.isMale()) {
         if (this.age <= 29.0) {
            value = 1550.0;
         } else if (this.age <= 49.0) {
            value = 1500.0;
         } else if (this.age <= 69.0) {
            value = 1350.0;
         } else {
            value = 1220.0;
         }
      } else if (this.age <= 29.0) {
         value = 1210.0;
      } else if (this.age <= 49.0) {
         value = 1170.0;
      } else if (this.age <= 69.0) {
         value = 1110.0;
      } else {
         value = 1010.0;
      }

      return new double[]{0.0, value, value * 1.5};
   }

   @Override
   public double[] getBoneMassRange() {
      // Weight bands are inclusive at their upper bound, and each result is {0, low, 1.5 × low};
      // for example, a male at weight 70 gets {0, 2.9, 4.35}.
      if (this.isMale()) {
         if (this.weight <= 60.0) {
            return new double[]{0.0, 2.5, 3.75};
         } else {
            return this.weight <= 75.0 ? new double[]{0.0, 2.9, 4.35} : new double[]{0.0, 3.2, 4.800000000000001};
         }
      } else {
         return this.weight <= 45.0 ? new double[]{0.0, 1.8, 2.7} : (this.weight <= 60.0 ? new double[]{0.0, 2.2, 3.3000000000000003} : new double[]{0.0, 2.5, 3.75});
      }
   }

   @Override
   public double getProteinBalance() {
      double balance = this.result.l;
      // Positive record values are reported as 0, so only zero or negative values pass through.
      return balance > 0.0 ? 0.0 : balance;
   }

   @Override
   public double getStandardWeight() {
      return this.getIdealWeight();
   }

   @Override
   public int getBodyAgeValue() {
      return this.result.n;
   }

   @Override
   public int getBasalMetabolism() {
      return this.result.m;
   }

   @Override
   public ScaleInfo.a getBodyShape() {
      // Fat level selects the row of a 3×3 grid and fat-mass level the column; for example, fat
      // level 2 with mass level 3 gives ATHLETIC. Any fat level other than 1 or 2 takes the last
      // row.
      int fatLevel = this.getBodyFatLevel();
      int massLevel = this.getFatMassLevel();
      ScaleInfo.a shape;
      if (1 == fatLevel) {
         if (1 == massLevel) {
            shape = ScaleInfo.a.VT_BODY_SHAPE_SLENDER;
         } else if (2 == massLevel) {
            shape = ScaleInfo.a.VT_BODY_SHAPE_LEAN;
         } else {
            shape = ScaleInfo.a.VT_BODY_SHAPE_WELL_BUILT;
         }
      } else if (2 == fatLevel) {
         if (1 == massLevel) {
            shape = ScaleInfo.a.VT_BODY_SHAPE_SLIM;
         } else if (2 == massLevel) {
            shape = ScaleInfo.a.VT_BODY_SHAPE_FIT;
         } else {
            shape = ScaleInfo.a.VT_BODY_SHAPE_ATHLETIC;
         }
      } else if (1 == massLevel) {
         shape = ScaleInfo.a.VT_BODY_SHAPE_HIDDEN_FAT;
      } else if (2 == massLevel) {
         shape = ScaleInfo.a.VT_BODY_SHAPE_CHUBBY;
      } else {
         shape = ScaleInfo.a.VT_BODY_SHAPE_BEEFY;
      }

      return shape;
   }

   @Override
   public double getIdealWeight() {
      return this.result.i;
   }

   @Override
   public double getFatFreeWeight() {
      // Uses the fat mass derived from weight and fat percent; weight 80 at 25 % gives 80 − 20 =
      // 60.
      return this.weight - this.getFatMass();
   }

   @Override
   public ScaleInfo.c getObesityLevel() {
      // Computes the relative deviation from the library's ideal weight, and every bound below is
      // exclusive. For example, 77 against 70 gives exactly 0.1, which fails `< 0.1` and lands in
      // OVERWEIGHT.
      double deviation = (this.weight - this.getIdealWeight()) / this.getIdealWeight();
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
      if (deviation < 0.5) {
         return ScaleInfo.c.VT_OBESITY_LEVEL_MODERATE;
      }
      return ScaleInfo.c.VT_OBESITY_LEVEL_SEVERE;
   }

   @Override
   public int getVisceralFatIndex() {
      // The cast truncates toward zero, so 9.8 becomes 9.
      return (int) this.result.g;
   }

   @Override
   public double getWaterMassFloor() {
      double value = this.result.j;
      // Negative record values are clamped to zero.
      if (value < 0.0) {
         value = 0.0;
      }

      return value;
   }

   @Override
   public int getMetabolicAge() {
      return this.result.o;
   }

   @Override
   public double getBodyFatPercent() {
      return this.result.a;
   }

   @Override
   public ChipseaBodyMetrics applyMeasurement(ScaleUserInfo info, double measuredWeight, double measuredResistance) {
      super.applyMeasurement(info, measuredWeight, measuredResistance);
      int gender = info.getGender();
      // The bias library takes 1 for gender codes 0 and 2, otherwise 0.
      CSBiasAPI.CSBiasV235Resp response = CSBiasAPI.cs_bias_v235(0, gender == 0 || gender == 2 ? 1 : 0,
              (int) info.getAge(), info.getHeight(), (int) (measuredWeight * 10.0), (int) (measuredResistance * 10.0), 2018);
      // Replaces the stored record with this reading's result; weight and resistance are passed as
      // integer tenths, so a weight of 65.37 becomes 653.
      this.result = response.b;
      int errorType = response.a;
      LogUtil.log("errorType", "" + errorType);
      // Maps the library's error codes to scale status codes.
      if (errorType == -6) {
         this.scaleInfo.k(4008);
      } else if (errorType == -5 || errorType == -4 || errorType == -3) {
         this.scaleInfo.k(4006);
      } else if (errorType == -2) {
         this.scaleInfo.k(4013);
      } else if (errorType == 0) {
         this.scaleInfo.k(0);
      }

      // Error codes not matched above, such as -1, leave the scale status unchanged; returning
      // `this` lets callers chain the getters.
      return this;
   }

   @Override
   public double getBoneMassPercent() {
      // Expresses the record's `b` value as a share of weight; 3.2 at a weight of 80 gives 4.0.
      return this.result.b / this.weight * 100.0;
   }

   @Override
   public double getMuscleRate() {
      return this.result.c;
   }

   @Override
   public double getProteinRate() {
      return this.result.e;
   }

   @Override
   public double getFatMass() {
      // Computed from the weight and the record's fat percent rather than read from the record; 80
      // at 25 % gives 20.
      return this.weight * this.getBodyFatPercent() / 100.0;
   }

   @Override
   public double getFatMassValue() {
      return this.result.b;
   }

   @Override
   public double getMuscleMass() {
      // Applies the record's `e` value, as returned by `getProteinRate`, as a percentage of
      // weight.
      return this.getProteinRate() * this.weight / 100.0;
   }

   @Override
   public double getBodyWater() {
      return this.result.f;
   }

   @Override
   public double getSubcutaneousFat() {
      CSBiasAPI.a current = this.result;
      // Falls back to the base class value while no measurement has been applied.
      return current == null ? super.getSubcutaneousFat() : current.h;
   }

   @Override
   public double getWaterRate() {
      // Turns the record's `d` percentage into a mass; 55 % at a weight of 70 gives 38.5.
      return this.result.d * this.weight / 100.0;
   }

   @Override
   public double getFatBalance() {
      // Reports the record's `k` value with its sign flipped.
      return -this.result.k;
   }

   @Override
   public double getWaterPercent() {
      // Divides the record's body water by weight to give a percentage.
      return this.getBodyWater() / this.weight * 100.0;
   }

   @Override
   public double[] getFatPercentRanges() {
      // Returns five bounds by sex and age band (up to 39, up to 59, older), where the last equals
      // 1.5 × the fourth; for example, 26 × 1.5 = 39.
      if (this.isMale()) {
         if (this.age <= 39.0) {
            return new double[]{0.0, 10.0, 21.0, 26.0, 39.0};
         } else {
            return this.age <= 59.0 ? new double[]{0.0, 11.0, 22.0, 27.0, 40.5} : new double[]{0.0, 13.0, 24.0, 29.0, 43.5};
         }
      } else if (this.age <= 39.0) {
         return new double[]{0.0, 20.0, 34.0, 39.0, 58.5};
      } else {
         return this.age <= 59.0 ? new double[]{0.0, 21.0, 35.0, 40.0, 60.0} : new double[]{0.0, 22.0, 36.0, 41.0, 61.5};
      }
   }

   @Override
   public double[] getScaledRanges() {
      // Expresses the height-based bounds as percentages of the current weight; 49.4 at a weight
      // of 76 gives 65.
      return this.massToPercent(this.getProteinRange());
   }

   @Override
   public double getBodyWaterRate() {
      return this.result.d;
   }

   @Override
   public double[] getBodyFatStandards() {
      return new double[]{0.0, 16.0, 20.0, 30.0};
   }

   @Override
   public double[] getScoreRanges() {
      // Expresses the target-weight bounds as percentages of the current weight.
      return this.massToPercent(this.getTargetWeightRange());
   }

   @Override
   public double[] getStandardMuscleRange() {
      return this.isMale() ? new double[]{0.0, 55.0, 65.0, 97.5} : new double[]{0.0, 45.0, 60.0, 90.0};
   }

   @Override
   public int[] getScoreLevels() {
      return new int[]{0, 60, 75, 85, 100};
   }

   @Override
   public double[] getVisceralFatRanges() {
      return new double[]{0.0, 4.5, 9.5, 14.5, 21.75};
   }

   @Override
   public double[] getProteinRange() {
      // Has the same shape as `getTargetWeightRange`: height bands inclusive at 170 for males and
      // 160 for females, returning {0, low, high, 1.5 × high}.
      double low;
      double high;
      if (this.isMale()) {
         if (this.height < 160.0) {
            low = 38.5;
            high = 46.5;
         } else if (this.height <= 170.0) {
            low = 44.0;
            high = 52.4;
         } else {
            low = 49.4;
            high = 59.4;
         }
      } else if (this.height < 150.0) {
         low = 21.9;
         high = 34.7;
      } else if (this.height <= 160.0) {
         low = 32.9;
         high = 37.5;
      } else {
         low = 36.5;
         high = 42.5;
      }

      return new double[]{0.0, low, high, high * 1.5};
   }

   @Override
   public double[] getWaterRanges() {
      // Treats the fixed standards {0, 16, 20, 30} as percentages of weight; 20 at a weight of 60
      // gives 12.
      return this.percentToMass(this.getBodyFatStandards());
   }
}
