/*
 * Maps a touch point in view pixels to coordinates scaled by the view size and turned to match the
 * camera sensor's angle relative to the display. createPoint gets that angle from
 * getRelativeCameraOrientation and swaps the axes unless the angle is 90 or 270. It then flips
 * axes according to the angle, and flips y once more for an unmirrored lens.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.PointF;
import android.view.Display;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(21)
public final class CameraPointTransformer extends PointFactory {

    @NonNull
    private final Display display;
    private final float viewHeight;
    private final float viewWidth;
    @NonNull
    private final SensorInfo sensorInfo;

    public CameraPointTransformer(@NonNull Display display, @NonNull SensorInfo sensorInfo, float viewWidth, float viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.display = display;
        this.sensorInfo = sensorInfo;
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @NonNull
    public PointF createPoint(float x, float y) {
        float mViewWidth = viewWidth;
        float mViewHeight = viewHeight;
        Integer num = getLensFacing();
        boolean isUnMirrored = num != null && num.intValue() == 0;
        // Example: a 1000x2000 view at angle 90 with no lens value, and point (100, 500). There is
        // no swap, x becomes 900, and the result is (500/2000, 900/1000) = (0.25, 0.9).
        int relativeCameraOrientation = getRelativeCameraOrientation(isUnMirrored);
        // Every other angle, including the 0 fallback from a failed lookup, swaps both the
        // coordinates and the view sizes.
        if (relativeCameraOrientation != 90 && relativeCameraOrientation != 270) {
            float tempCoordinate = y;
            y = x;
            x = tempCoordinate;
            float tempSize = mViewHeight;
            mViewHeight = mViewWidth;
            mViewWidth = tempSize;
        }
        if (relativeCameraOrientation == 90) {
            x = mViewWidth - x;
        } else if (relativeCameraOrientation == 180) {
            y = mViewHeight - y;
            x = mViewWidth - x;
        } else if (relativeCameraOrientation == 270) {
            y = mViewHeight - y;
        }
        float outputY = isUnMirrored ? mViewHeight - y : y;
        return new PointF(outputY / mViewHeight, x / mViewWidth);
    }

    @Nullable
    private Integer getLensFacing() {
        SensorInfo sensorInfo = this.sensorInfo;
        if (sensorInfo instanceof LensFacingSensorInfo) {
            // Any other SensorInfo type gives null, and the point is then treated as mirrored.
            return ((LensFacingSensorInfo) sensorInfo).getLensFacing();
        }
        return null;
    }

    private int getRelativeCameraOrientation(boolean isOppositeFacing) {
        int rotation;
        try {
            rotation = this.sensorInfo.getSensorRotationDegrees(this.display.getRotation());
            if (isOppositeFacing) {
                // Reverses the turn: 90 becomes 270, and 0 stays 0.
                rotation = (360 - rotation) % 360;
            }
        } catch (Exception ex) {
            rotation = 0;
        }
        return rotation;
    }
}
