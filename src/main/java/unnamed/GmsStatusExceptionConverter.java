/*
 * Maps a Google Play services Status to an Exception through ApiExceptionUtil.fromStatus; @Keep
 * tells code shrinkers to keep this class and its name.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import androidx.annotation.Keep;

import com.google.android.gms.common.api.Status;

@Keep
public class GmsStatusExceptionConverter implements StatusExceptionMapper {

    @Override
    @NonNull
    public final Exception getException(@NonNull Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }

}
