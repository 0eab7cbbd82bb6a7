// Stand-in for the vtble scale SDK's VTComUtils (the SDK is served nowhere): the weight unit conversions its
// callers use.
package com.quanolin.vtble;

public class VTComUtils {
    private static final double KG_PER_LB = 0.45359237;

    /** Pounds to kilograms, rounded to the given number of decimals. */
    public static double lb2Kg(double lb, int decimals) {
        return round(lb * KG_PER_LB, decimals);
    }

    /** "stone:pound" (say "10:5.0") to kilograms, rounded to the given number of decimals. */
    public static double stlb2Kg(String stLb, int decimals) {
        String[] parts = stLb.split(":");
        double lb = Double.parseDouble(parts[0]) * 14 + (parts.length > 1 ? Double.parseDouble(parts[1]) : 0);
        return lb2Kg(lb, decimals);
    }

    private static double round(double value, int decimals) {
        double factor = Math.pow(10, decimals);
        return Math.round(value * factor) / factor;
    }
}
