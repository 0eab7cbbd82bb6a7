// Part of the CameraX stand-in (CameraX is not served): one frame of the scene before the lens, either
// YUV_420_888 (its luminance plane; what an analysis reads) or JPEG (what a capture gives).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

final class SceneFrame implements ImageProxy {
    private final int format;
    private final int width;
    private final int height;
    private final byte[] data;
    private final Runnable onClose;
    private boolean closed;

    SceneFrame(Bitmap scene, int format, Runnable onClose) {
        this.format = format;
        this.width = scene.getWidth();
        this.height = scene.getHeight();
        this.onClose = onClose;
        if (format == ImageFormat.JPEG) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scene.compress(Bitmap.CompressFormat.JPEG, 90, out);
            data = out.toByteArray();
        } else {
            int[] pixels = new int[width * height];
            scene.getPixels(pixels, 0, width, 0, 0, width, height);
            data = new byte[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                data[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
            }
        }
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            if (onClose != null) {
                onClose.run();
            }
        }
    }

    @Override
    public PlaneProxy[] getPlanes() {
        // Always a single plane: the luminance bytes or the JPEG bytes. A YUV_420_888 frame from
        // CameraX has three planes (Y, U and V), so reading planes[1] or planes[2] fails here.
        return new PlaneProxy[] {() -> ByteBuffer.wrap(data)};
    }

    @Override
    public ImageInfo getImageInfo() {
        // Rotation is always 0 here, while CameraX reports the rotation that turns the frame
        // upright.
        return () -> 0;
    }

    @Override
    public Image getImage() {
        return new Image() {
            @Override
            public int getFormat() {
                return format;
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public long getTimestamp() {
                return 0;
            }

            @Override
            public int getTransform() {
                return 0;
            }

            @Override
            public int getScalingMode() {
                return 0;
            }

            @Override
            public Plane[] getPlanes() {
                return new Plane[] {new Plane() {
                    @Override
                    public int getRowStride() {
                        return format == ImageFormat.JPEG ? 0 : width;
                    }

                    @Override
                    public int getPixelStride() {
                        return format == ImageFormat.JPEG ? 0 : 1;
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return ByteBuffer.wrap(data);
                    }
                }};
            }

            @Override
            public void close() {
                SceneFrame.this.close();
            }
        };
    }
}
