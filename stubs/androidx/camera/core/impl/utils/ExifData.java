// Stand-in for CameraX's ExifData (CameraX is not served): its builder keeps the flash state.
package androidx.camera.core.impl.utils;

public final class ExifData {
    public static final class Builder {
        private int flashState;

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }
    }
}
