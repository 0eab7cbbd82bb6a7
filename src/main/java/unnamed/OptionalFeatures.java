/*
 * Holds an array of Play services Feature objects and returns it as the optional features.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class OptionalFeatures
    implements FeatureProvider {
    public final Feature[] optionalFeatures;

    public OptionalFeatures(Feature[] optionalFeatures) {
        this.optionalFeatures = optionalFeatures;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature[] optionalFeatures = this.optionalFeatures;
        Feature[] defaults = FeatureRegistry.FEATURES;
        // The stored array itself is returned, so changes the caller makes show up in this object.
        return optionalFeatures;
    }
}
