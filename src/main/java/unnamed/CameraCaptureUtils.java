/*
 * Static helpers over CameraX capture results: one returns the CaptureResult of a newly created
 * empty result, the other passes the flash state into an Exif builder.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

/**
 * {@link CameraCaptureResult} 默认方法的工具类。
 */
public final class CameraCaptureUtils {
    /**
     * 返回空捕获结果中的 {@link CaptureResult}，不使用传入的结果。
     */
    @NonNull
    public static CaptureResult captureResultFrom(CameraCaptureResult result) {
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }

    /**
     * 将捕获结果的闪光灯状态复制到 Exif 构建器。
     */
    public static void copyFlashState(CameraCaptureResult cameraCaptureResultNonNull,
            ExifData.Builder exifBuilder) {
        // A null result throws NullPointerException here, before the builder is touched.
        exifBuilder.setFlashState(cameraCaptureResultNonNull.getFlashState());
    }
}
