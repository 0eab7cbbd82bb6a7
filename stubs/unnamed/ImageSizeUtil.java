// Stand-in for unnamed.ImageSizeUtil of the customer-service (Qiyu) SDK, which no registry serves: the size a picture is shown at in a
// message.
package unnamed;

public final class ImageSizeUtil {
    public static final class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** The picture scaled to fit within max on its longer side, and to no less than min. */
    public static ImageSize getThumbnailDisplaySize(int width, int height, int max, int min) {
        if (width <= 0 || height <= 0) {
            return new ImageSize(min, min);
        }
        float scale = Math.min(1f, (float) max / Math.max(width, height));
        int w = Math.max(min, Math.round(width * scale));
        int h = Math.max(min, Math.round(height * scale));
        return new ImageSize(w, h);
    }
}
