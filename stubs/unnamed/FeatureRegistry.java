// Stand-in for ML Kit's table of optional Play services features, as OptionalFeatures names it
// (ML Kit is not served): no optional feature is known here.
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureRegistry {
    public static final Feature[] FEATURES = new Feature[0];
}
