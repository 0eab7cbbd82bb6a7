// Stand-in for CameraX's CameraSelector (CameraX is not served): the lens facing asked for and
// the camera filters added.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class CameraSelector {
    private final int lensFacing;
    private final List<CameraFilter> filters;

    CameraSelector(int lensFacing, List<CameraFilter> filters) {
        this.lensFacing = lensFacing;
        this.filters = filters;
    }

    public static final class Builder {
        /**
         * This starts at 1, CameraX's back facing, while CameraX's own builder requires no facing
         * unless asked.
         */
        private int lensFacing = 1;
        private final List<CameraFilter> filters = new ArrayList<>();

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder addCameraFilter(CameraFilter filter) {
            filters.add(filter);
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing, filters);
        }
    }
}
