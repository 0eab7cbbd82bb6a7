// Stand-in for ML Kit's internal component a that MlKitComponentFactory creates (ML Kit is not
// served): it carries nothing.
package com.google.mlkit.common.sdkinternal;

public class a {
    public static a create() {
        return new a();
    }
}
