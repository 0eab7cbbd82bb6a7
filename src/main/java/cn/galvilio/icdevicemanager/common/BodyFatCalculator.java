/*
 * Plain arithmetic with no state: getBMI and calc read only their arguments, and calc writes its
 * results into the ICWeightData it is given.
 */
package cn.galvilio.icdevicemanager.common;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * Body composition from weight, impedance and the user's height, age and sex, by the general
 * bioimpedance estimate: fat-free mass from height squared over impedance.
 */
public class BodyFatCalculator {

    /**
     * kg / m², one decimal; 0 without a height.
     */
    public static float getBMI(float weightKg, int heightCm) {
        if (heightCm <= 0) {
            return 0;
        }
        double m = heightCm / 100.0;
        // Rounded to one decimal: 70 kg at 175 cm gives 70 / 3.0625 = 22.857, which becomes 22.9.
        return Math.round(weightKg / (m * m) * 10) / 10f;
    }

    /**
     * Fills the composition fields of data and returns it. Without an impedance only the BMI is
     * set.
     */
    public static ICWeightData calc(ICUserInfo user, ICWeightData data) {
        double w = data.weight_kg;
        // the float BMI widened to a double is rounded again, so that it reads with one decimal
        data.bmi = round1(getBMI((float) w, user.height));
        // On this path the other composition fields keep whatever values they already held.
        if (data.imp <= 0 || w <= 0 || user.height <= 0) {
            return data;
        }
        boolean male = user.sex == ICConstant.ICSexType.ICSexTypeMale;
        double h = user.height;
        // the estimate gives total body water; fat-free mass is 73 % water
        double ffm = (0.396 * h * h / data.imp + 0.143 * w + (male ? 8.4 : 5.5) - 0.05 * user.age) / 0.73;
        // Held within 30 % to 97 % of body weight, so fat stays between 3 % and 70 %; in the case
        // above, 56.39 lies inside 21 to 67.9.
        ffm = Math.max(0.3 * w, Math.min(0.97 * w, ffm));
        // For the case above, (70 - 56.39) / 70 × 100 = 19.44, which is stored as 19.4.
        double fat = (w - ffm) / w * 100;
        data.bodyFatPercent = round1(fat);
        data.subcutaneousFatPercent = round1(fat * 0.85);
        data.moisturePercent = round1(ffm * 0.73 / w * 100);
        data.boneMass = round1(ffm * 0.05);
        data.musclePercent = round1((ffm - ffm * 0.05) / w * 100);
        data.smPercent = round1(data.musclePercent * 0.6);
        data.proteinPercent = round1(data.musclePercent - data.moisturePercent);
        data.bmr = (int) Math.round(370 + 21.6 * ffm);
        data.visceralFat = round1(Math.max(1, data.bmi - 13 + (male ? 2 : 0) + user.age / 20.0 - (100 - fat) / 20));
        // For the case above, 30 + (19.44 - 18) / 2 = 30.72, which rounds to 31.
        data.physicalAge = (int) Math.round(user.age + (fat - (male ? 18 : 25)) / 2);
        return data;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
