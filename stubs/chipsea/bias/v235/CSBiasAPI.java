// Stand-in for Chipsea's native body-composition library (CSBiasAPI v235, not available): plain
// textbook estimates from BMI, age, gender and impedance in place of the vendor's algorithm.
package chipsea.bias.v235;

public class CSBiasAPI {

    /** The library's answer: error type a (0 when valid) and the metrics b. */
    public static class CSBiasV235Resp {
        public int a;
        public a b;
    }

    /**
     * Metrics: a body fat %, b muscle mass kg, c bone mass kg, d water %, e protein %, f water kg,
     * g visceral fat index, h subcutaneous fat %, i ideal weight kg, j water mass kg, k fat to lose kg
     * (negative), l protein balance kg, m basal metabolism kcal, n body age, o metabolic age.
     */
    public static class a {
        public double a, b, c, d, e, f, g, h, i, j, k, l;
        public int m, n, o;
    }

    /**
     * sex 1 male, 0 female; age in years, height in cm, weight and resistance in tenths. Errors:
     * -2 age, -3 to -5 height, weight or resistance out of range.
     */
    public static CSBiasV235Resp cs_bias_v235(int mode, int sex, int age, int height, int weight10, int resistance10, int year) {
        CSBiasV235Resp resp = new CSBiasV235Resp();
        a r = new a();
        resp.b = r;
        double w = weight10 / 10.0;
        double z = resistance10 / 10.0;
        if (age < 6 || age > 99) {
            resp.a = -2;
        } else if (height < 90 || height > 220) {
            resp.a = -3;
        } else if (w < 10 || w > 200) {
            resp.a = -4;
        } else if (z < 200 || z > 1200) {
            resp.a = -5;
        }
        double h = height / 100.0;
        double bmi = w / (h * h);
        // Lean mass from height squared over impedance (Kyle), body fat from the rest.
        double lean = -4.104 + 0.518 * height * height / Math.max(z, 1) + 0.231 * w + 4.229 * sex;
        if (lean <= 0 || lean > w) {
            lean = w * (1 - (1.2 * bmi + 0.23 * age - 10.8 * sex - 5.4) / 100);
        }
        r.a = Math.max(5, Math.min(45, (w - lean) / w * 100));
        r.f = lean * 0.73;
        r.d = r.f / w * 100;
        r.j = r.f;
        r.c = lean * (sex == 1 ? 0.05 : 0.045);
        r.b = lean - r.c;
        r.e = lean * 0.25 / w * 100;
        r.h = r.a * 0.85;
        r.g = Math.max(1, Math.round(bmi * (sex == 1 ? 0.6 : 0.4) + age * 0.1 - (sex == 1 ? 6 : 5)));
        r.i = 22 * h * h;
        double standardFat = sex == 1 ? 15 : 22;
        r.k = Math.min(0, w * (standardFat - r.a) / 100);
        r.l = Math.min(0, lean * 0.2 - w * 0.16);
        r.m = (int) (370 + 21.6 * lean);
        r.n = Math.max(18, (int) Math.round(age + (bmi - 22) * 1.5));
        r.o = r.n;
        return resp;
    }
}
