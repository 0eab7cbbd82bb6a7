/*
 * Computes image downsampling factors and adjusts a texture divisor to the device's OpenGL texture
 * size limit. fitToMaxTextureSize relies on getMaxTextureSize, which reads the GL limit once and
 * caches it in a static field.
 */
package unnamed;

import android.opengl.GLES10;

public final class BitmapSizeUtil {
    /**
     * Zero means the limit has not been read yet. A non-positive query result is not kept, so the
     * next call queries again.
     */
    private static int cachedMaxTextureSize;

    public static int sampleSizeForFile(String filePath) {
        int[] outSize = ImageFileUtil.getImageSize(filePath);
        int sampleSize = 1;
        int width = outSize[0];
        int height = outSize[1];
        if (width > 0 && height > 0) {
            // Scale down towards roughly 1080 x 1080 pixels
            int sample = (int) Math.sqrt((width * height) / 1166400.0f);
            // Example: 4000 x 3000 gives sqrt(12000000 / 1166400) = 3.2, which truncates to 3. Any
            // smaller area truncates to 0 and keeps the sample size at 1.
            if (sample > 0) {
                sampleSize = sample;
            }
        }
        return sampleSize;
    }

    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (width <= 0 || height <= 0 || (reqWidth <= 0 && reqHeight <= 0)) {
            return 1;
        }
        // A missing requested side is derived from the source aspect ratio
        if (reqWidth <= 0) {
            reqWidth = (int) ((float) (width * reqHeight) / height + 0.5f);
        } else if (reqHeight <= 0) {
            reqHeight = (int) ((float) (height * reqWidth) / width + 0.5f);
        }
        // Starts from the smaller rounded side ratio and raises it until the sampled pixel count
        // is at most twice the requested area. For example, 3000 x 1000 to 1000 x 1000 starts at
        // 1; 3000000 exceeds 2000000, and 2 gives 750000.
        if (height > reqHeight || width > reqWidth) {
            int inSampleSize2 = Math.round((float) height / reqHeight);
            int widthRatio = Math.round((float) width / reqWidth);
            if (inSampleSize2 >= widthRatio) {
                inSampleSize2 = widthRatio;
            }
            float totalPixels = width * height;
            float totalReqPixelsCap = (reqWidth * reqHeight) << 1;
            // A ratio rounds to 0 when its source side is under half the requested side, and the
            // start then stays 1.
            if (inSampleSize2 != 0) {
                inSampleSize = inSampleSize2;
            }
            while (true) {
                int widthRatio2 = inSampleSize * inSampleSize;
                if ((totalPixels / widthRatio2) <= totalReqPixelsCap) {
                    break;
                } else {
                    inSampleSize++;
                }
            }
        }
        return inSampleSize;
    }

    public static final int fitToMaxTextureSize(int textureSize, int width, int height) {
        int max_size = getMaxTextureSize();
        if (max_size <= 0 || (width <= textureSize && height <= textureSize)) {
            return textureSize;
        }
        while (true) {
            // Raises the divisor by one until both sides divided by it fit the limit, then rounds
            // it up to a power of two. For example, 3 shifts to zero in 2 steps and becomes 4.
            if (width / (float) textureSize <= max_size && height / (float) textureSize <= max_size) {
                if (((textureSize - 1) & textureSize) == 0) {
                    return textureSize;
                }
                // Round up to the next power of two
                int power = 0;
                while (true) {
                    if (textureSize <= 0) {
                        break;
                    }
                    textureSize >>= 1;
                    power++;
                }
                textureSize = 1 << power;
                return textureSize;
            }
            textureSize++;
        }
    }

    public static final int getMaxTextureSize() {
        int i = cachedMaxTextureSize;
        if (i > 0) {
            return i;
        }
        int[] results = new int[1];
        // 3379 is GL_MAX_TEXTURE_SIZE
        GLES10.glGetIntegerv(3379, results, 0);
        cachedMaxTextureSize = results[0];
        return cachedMaxTextureSize;
    }
}
