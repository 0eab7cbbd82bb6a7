/*
 * String keys for an image-loading intent: the action name, plus extra names for the image URI, a
 * result receiver, a priority, the network to use and an error code.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class ImageLoaderConstants {

    @NonNull
    @KeepForSdk
    public static final String ERROR_CODE_EXTRA = "gms_error_code";

    @NonNull
    @KeepForSdk
    public static final String NETWORK_TO_USE_EXTRA = "networkToUse";

    @NonNull
    @KeepForSdk
    public static final String LOAD_IMAGE_ACTION = "com.google.android.gms.common.images.LOAD_IMAGE";

    @NonNull
    @KeepForSdk
    public static final String URI_EXTRA = "com.google.android.gms.extras.uri";

    @NonNull
    @KeepForSdk
    public static final String RESULT_RECEIVER_EXTRA = "com.google.android.gms.extras.resultReceiver";

    @NonNull
    @KeepForSdk
    public static final String PRIORITY_EXTRA = "com.google.android.gms.extras.priority";
}
