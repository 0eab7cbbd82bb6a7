/*
 * Estimates body composition from linear formulas over height, age, weight, resistance and
 * `getSubcutaneousFat`, plus reference tables chosen by sex, age, height or weight. The estimates
 * feed one another: water rate and fat percent use subcutaneous fat, and male muscle rate uses fat
 * percent and water rate. Protein rate uses all three, fat mass uses fat percent and muscle rate,
 * and skeletal muscle rate uses fat percent. Ages outside 10 to 99 make most formula methods
 * return a large negative sentinel instead of an estimate. One shared instance is created lazily
 * by `getInstance`.
 */
package unnamed;

public class StandardBodyMetrics extends BodyMetricsCore {
   /**
    * Shared instance, created on the first `getInstance` call; it is public, so it can also be
    * assigned directly.
    */
   public static StandardBodyMetrics instance;

   @Override
   public double[] getTargetWeightRange() {
      // Uses the same sex and height bands as `ChipseaBodyMetrics`, with the middle band inclusive
      // up to 170 for males and 160 for females.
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
   public double[] getMuscleMassRange() {
      // Converts the standard muscle percentages into masses at the current weight; a male at 80
      // gets {0, 44, 52, 78}.
      double[] percents = this.getStandardMuscleRange();
      double[] masses = new double[percents.length];

      for(int i = 0; i < percents.length; ++i) {
         masses[i] = percents[i] * this.weight / 100.0;
      }

      return masses;
   }

   @Override
   public double[] getBasalMetabolismRange() {
      // Age bands are inclusive at 29, 49 and 69, and the result is {0, value, 1.5 × value}; a
      // female aged 50 gets {0, 1110, 1665}.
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
      // Lower weight bands are exclusive here (< 60 for males, < 45 for females), and each result
      // is {0, low, high, 1.5 × high}; a male at weight 70 gets {0, 2.7, 3.1, 4.65}.
      double low;
      double high;
      if (this.isMale()) {
         if (this.weight < 60.0) {
            low = 2.3;
            high = 2.7;
         } else if (this.weight <= 75.0) {
            low = 2.6999999999999997;
            high = 3.1;
         } else {
            low = 3.0;
            high = 3.4000000000000004;
         }
      } else if (this.weight < 45.0) {
         low = 1.6;
         high = 2.0;
      } else if (this.weight <= 60.0) {
         low = 2.0;
         high = 2.4000000000000004;
      } else {
         low = 2.3;
         high = 2.7;
      }

      return new double[]{0.0, low, high, high * 1.5};
   }

   @Override
   public double getFatMassValue() {
      // Out-of-range ages return -10000 before any formula runs.
      if (this.age < 10.0 || this.age > 99.0) {
         return -10000.0;
      }
      double bodyFatPercent = this.getBodyFatPercent();
      double muscleRate = this.getMuscleRate();
      double mass;
      if (this.isMale()) {
         // Fat percent reaches 45 only at the upper clamp of `getBodyFatPercent`, and that value
         // is replaced by 10 before taking the lean share.
         double fatPercent = bodyFatPercent >= 45.0 ? 10.0 : bodyFatPercent;
         // Subtracts the muscle rate from the lean mass; weight 80 at 25 % with muscle rate 3
         // gives 60 − 3 = 57, and anything above 70 is capped at 70.
         mass = this.weight * (100.0 - fatPercent) / 100.0 - muscleRate;
         if (mass > 70.0) {
            mass = 70.0;
         }
      } else {
         double fatPercent = bodyFatPercent >= 45.0 ? 10.0 : bodyFatPercent;
         mass = this.weight * (100.0 - fatPercent) / 100.0 - muscleRate;
         if (mass > 70.0) {
            mass = 70.0;
         }
      }

      return mass;
   }

   @Override
   public double getMuscleRate() {
      // Out-of-range ages return -10000 before the other estimates are requested.
      if (this.age < 10.0 || this.age > 99.0) {
         return -10000.0;
      }
      double subcutaneousFat = this.getSubcutaneousFat();
      double bodyFatPercent = this.getBodyFatPercent();
      double bodyWaterRate = this.getBodyWaterRate();
      double rate;
      // The male formula uses water rate and fat percent, while the female formula uses
      // subcutaneous fat and two weight, age and height ratio terms.
      if (this.isMale()) {
         rate = -4.9235 + 0.0067 * this.height + 0.0131 * this.age + 0.0324 * this.weight + 0.0033 * this.resistance + 0.0419 * bodyWaterRate - 0.0008 * bodyFatPercent;
      } else {
         rate = -6.2108 + 0.0308 * this.height + 0.0302 * this.age + 0.0109 * this.weight + 0.0023 * this.resistance + 0.0832 * subcutaneousFat - 0.0575 * this.weight * this.age / this.height - 0.2696 * this.height * this.age / this.weight / this.weight;
      }

      // Clamps the result into 1 to 4; a raw value of 4.6 becomes 4.
      if (rate < 1.0) {
         rate = 1.0;
      } else if (rate > 4.0) {
         rate = 4.0;
      }

      return rate;
   }

   @Override
   public double[] getFatPercentRanges() {
      // Returns six bounds that start at 5, the lower clamp of fat percent, and end at 1.5 × the
      // fourth; a 30-year-old male gets {5, 10, 16, 21, 26, 39}.
      double first;
      double second;
      double third;
      double fourth;
      if (this.isMale()) {
         if (this.age <= 39.0) {
            first = 10.0;
            second = 16.0;
            third = 21.0;
            fourth = 26.0;
         } else if (this.age <= 59.0) {
            first = 11.0;
            second = 17.0;
            third = 22.0;
            fourth = 27.0;
         } else {
            first = 13.0;
            second = 19.0;
            third = 24.0;
            fourth = 29.0;
         }
      } else if (this.age <= 39.0) {
         first = 20.0;
         second = 27.0;
         third = 34.0;
         fourth = 39.0;
      } else if (this.age <= 59.0) {
         first = 21.0;
         second = 28.0;
         third = 35.0;
         fourth = 40.0;
      } else {
         first = 22.0;
         second = 29.0;
         third = 36.0;
         fourth = 41.0;
      }

      return new double[]{5.0, first, second, third, fourth, fourth * 1.5};
   }

   public static StandardBodyMetrics getInstance() {
      // Creates the shared instance on the first call and returns the same object afterwards.
      if (instance == null) {
         instance = new StandardBodyMetrics();
      }

      return instance;
   }

   @Override
   public double getProteinRate() {
      if (this.age < 10.0 || this.age > 99.0) {
         return -10000.0;
      }
      double subcutaneousFat = this.getSubcutaneousFat();
      double bodyFatPercent = this.getBodyFatPercent();
      double bodyWaterRate = this.getBodyWaterRate();
      double rate;
      if (this.isMale()) {
         rate = -101.0612 + 0.411 * this.height - 0.0633 * this.age - 0.2347 * this.weight - 0.0035 * this.resistance - 0.0845 * subcutaneousFat + 0.5728 * bodyFatPercent + 1.1204 * bodyWaterRate;
      } else {
         rate = 40.2015 + 0.0366 * this.height - 0.0191 * this.age - 0.0033 * this.weight - 0.0046 * this.resistance + 0.0856 * subcutaneousFat - 0.708 * bodyFatPercent - 0.1548 * bodyWaterRate;
      }

      // Negative results become 0.5 rather than 0, and large results are left unclamped.
      if (rate < 0.0) {
         rate = 0.5;
      }

      return rate;
   }

   @Override
   public int getBasalMetabolism() {
      // Applies a sex-specific linear formula, truncated to int, with no age check. A male of
      // weight 70, height 175 and age 30 gives 959 + 875 − 204 + 66 = 1696.
      return this.isMale() ? (int)(13.7 * this.weight + 5.0 * this.height - 6.8 * this.age + 66.0) : (int)(9.6 * this.weight + 1.8 * this.height - 4.7 * this.age + 655.0);
   }

   @Override
   public double[] getBodyFatStandards() {
      return new double[]{0.0, 16.0, 20.0, 30.0};
   }

   @Override
   public double[] getProteinRange() {
      // Band bounds are exclusive here at 170 and 160, so a male of height 170 falls in the top
      // band; the result is {0, low, high, 1.5 × high}.
      double low;
      double high;
      if (this.isMale()) {
         if (this.height < 160.0) {
            low = 38.5;
            high = 46.5;
         } else if (this.height < 170.0) {
            low = 44.0;
            high = 52.4;
         } else {
            low = 49.4;
            high = 59.4;
         }
      } else if (this.height < 150.0) {
         low = 21.9;
         high = 34.7;
      } else if (this.height < 160.0) {
         low = 32.9;
         high = 37.5;
      } else {
         low = 36.5;
         high = 42.5;
      }

      return new double[]{0.0, low, high, high * 1.5};
   }

   @Override
   public double getBodyWaterRate() {
      // Out-of-range ages give -1.0E8, a different sentinel from the -10000 used by muscle,
      // protein, fat-mass and visceral estimates.
      if (this.age < 10.0 || this.age > 99.0) {
         return -1.0E8;
      }
      double subcutaneousFat = this.getSubcutaneousFat();
      double rate;

      // Unlike fat percent, the water rate is returned without clamping.
      if (this.isMale()) {
         rate = 54.4588 + 0.1051 * this.height - 0.705 * this.age - 0.1254 * this.weight - 0.009 * this.resistance - 0.1459
                 * subcutaneousFat + 0.9319 * this.weight * this.age / this.height + 9.2069 * this.height * this.age
                 / this.weight
                 / this.weight;
      } else {
         rate = 42.3525 + 0.122 * this.height - 0.4089 * this.age - 0.1293 * this.weight - 0.0089 * this.resistance
                 - 0.0484 * subcutaneousFat + 0.5081 * this.weight * this.age / this.height + 5.7155 * this.height
                 * this.age / this.weight / this.weight;
      }

      return rate;
   }

   @Override
   public double getBodyFatPercent() {
      if (this.age < 10.0 || this.age > 99.0) {
         // Returns -1.0E8 before any clamping, and `getSkeletalMuscleRate` checks for exactly this
         // value.
         return -1.0E8;
      }
      double subcutaneousFat = this.getSubcutaneousFat();
      double percent;

      if (this.isMale()) {
         percent = 68.922 - 0.4798 * this.height + 1.3667 * this.age + 0.3283 * this.weight + 0.0115 * this.resistance
                 + 0.1543 * subcutaneousFat - 1.7205 * this.weight * this.age / this.height - 18.3084 * this.height
                 * this.age / this.weight / this.weight;
      } else {
         percent = 63.3576 - 0.49 * this.height + 0.9583 * this.age + 0.5159 * this.weight + 0.0115 * this.resistance
                 + 0.3558 * subcutaneousFat - 1.5271 * this.weight * this.age / this.height - 8.1461 * this.height
                 * this.age / this.weight / this.weight;
      }

      // Clamps the result into 5 to 45; a raw value of 52 becomes 45.
      if (percent < 5.0) {
         percent = 5.0;
      } else if (percent > 45.0) {
         percent = 45.0;
      }

      return percent;
   }

   @Override
   public double[] getScoreRanges() {
      // No score bounds are defined, so an empty array is returned.
      return new double[0];
   }

   @Override
   public double[] getStandardMuscleRange() {
      // The top bound is 1.5 × high; males get {0, 55, 65, 97.5} and females {0, 45, 60, 90}.
      double low;
      double high;
      if (this.isMale()) {
         low = 55.0;
         high = 65.0;
      } else {
         low = 45.0;
         high = 60.0;
      }

      return new double[]{0.0, low, high, high * 1.5};
   }

   @Override
   public int getVisceralFatIndex() {
      if (this.age < 10.0 || this.age > 99.0) {
         // Out-of-range ages return -10000 before the other estimates are requested.
         return -10000;
      }
      double subcutaneousFat = this.getSubcutaneousFat();
      double bodyFatPercent = this.getBodyFatPercent();
      double level;
      if (this.isMale()) {
         level = 66.1355 - 0.5525 * this.height - 0.2179 * this.age + 0.6154 * this.weight + 0.0096 * this.resistance
                 - 0.8246 * subcutaneousFat + 0.003 * this.weight * this.age + 4.5822 * this.height * this.age
                 / this.weight / this.weight + 0.1546 * bodyFatPercent;
      } else {
         level = -8.6999 - 0.0401 * this.height + 0.053 * this.age + 0.128 * this.weight + 0.0029 * this.resistance + 0.4721 * subcutaneousFat - 0.0707 * bodyFatPercent;
      }

      // Rounds to the nearest int and raises the result to at least 1; a raw 0.4 rounds to 0 and
      // becomes 1.
      int index = (int) Math.round(level);
      return index < 1 ? 1 : index;
   }

   @Override
   public double[] getVisceralFatRanges() {
      return new double[]{1.0, 5.0, 10.0, 15.0, 22.5};
   }

   @Override
   public double[] getMuscleMassRanges() {
      // Converts each fat-percent bound into a mass at the current weight; 26 at a weight of 80
      // gives 20.8.
      double[] fatPercentRanges = this.getFatPercentRanges();
      double[] masses = new double[fatPercentRanges.length];

      for(int i = 0; i < fatPercentRanges.length; ++i) {
         masses[i] = fatPercentRanges[i] * this.weight / 100.0;
      }

      return masses;
   }

   @Override
   public double getSkeletalMuscleRate() {
      double bodyFatPercent = this.getBodyFatPercent();
      // An out-of-range age shows up as the -1.0E8 sentinel and gives -1.
      if (bodyFatPercent == -1.0E8) {
         return -1.0;
      }
      // Computes a cubic in fat percent; a male at 20 gives 0.9515 + 15.24 + 3.68 − 1.6 = 18.2715.
      double rate, cubicFactor;
      if (this.isMale()) {
         rate = 0.9515 + 0.762 * bodyFatPercent + 0.0092 * bodyFatPercent * bodyFatPercent;
         cubicFactor = 2.0E-4;
      } else {
         rate = -0.3412 + 1.0746 * bodyFatPercent - 0.0014 * bodyFatPercent * bodyFatPercent;
         cubicFactor = 1.0E-4;
      }

      rate -= cubicFactor * bodyFatPercent * bodyFatPercent * bodyFatPercent;
      // Clamps the result into 3 to 42.
      if (rate < 3.0) {
         rate = 3.0;
      } else if (rate > 42.0) {
         rate = 42.0;
      }

      return rate;
   }
}
