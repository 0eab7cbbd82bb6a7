// Stand-in for the vtble scale SDK's weight reading (the SDK is served nowhere): one weight a scale reported.
package com.quanolin.vtble;

public class WeightData {
    final double weight;
    final int impedance;
    final int decimalPlaces;
    final boolean valid;

    public WeightData(double weight, int impedance, int decimalPlaces, boolean valid) {
        this.weight = weight;
        this.impedance = impedance;
        this.decimalPlaces = decimalPlaces;
        this.valid = valid;
    }
}
