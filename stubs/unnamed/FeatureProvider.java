// Stand-in for Play services' provider of a client's optional API features, as OptionalFeatures
// names it (that internal is not served).
package unnamed;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {
    Feature[] getOptionalFeatures();
}
