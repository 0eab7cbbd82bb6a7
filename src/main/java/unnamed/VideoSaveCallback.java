/*
 * Defines the callback contract for saving a recorded video: one method receives the output
 * results on success, and one receives an int code, a message and an optional cause on failure.
 * Integer constants 0 to 5 name the error codes alongside a source-retained, library-restricted
 * annotation.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RequiresApi(21)
@ExperimentalVideo
public interface VideoSaveCallback {

    /** 保存成功的回调 */
    void onVideoSaved(@NonNull androidx.camera.view.video.OutputFileResults outputFileResults);

    /** 保存失败的回调 */
    void onError(int saveError, @NonNull String message,
            @Nullable Throwable cause);


    /** @hide */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @interface LibraryOnlyAnnotation {
    }

    /** 未知错误 */
    int ERROR_UNKNOWN = 0;

    /** 编码错误 */
    int ERROR_ENCODER = 1;

    /** 复用器错误 */
    int ERROR_MUXER = 2;

    /** 输出配置错误 */
    int ERROR_INVALID_OUTPUT = 3;

    /** 无录制数据 */
    int ERROR_NO_VALID_DATA = 4;

    /** 数据源错误 */
    int ERROR_SOURCE = 5;
}
