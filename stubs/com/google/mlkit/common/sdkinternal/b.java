// Stand-in for ML Kit's internal component b.a that SdkInternalComponentFactory builds from the
// component a (ML Kit is not served): it keeps a and does nothing else.
package com.google.mlkit.common.sdkinternal;

public class b {
    public static class a {
        private final com.google.mlkit.common.sdkinternal.a component;

        public a(com.google.mlkit.common.sdkinternal.a component) {
            this.component = component;
        }
    }
}
