package unnamed;

/**
 * Intent action and extra keys. Senders and readers must use identical strings, or lookups find
 * nothing.
 */
@DocumentedMarker
public final class ImageLoaderConstants {

    @NonNull
    @DocumentedMarker
    public static final String ERROR_CODE_EXTRA = "gms_error_code";

    @NonNull
    @DocumentedMarker
    public static final String NETWORK_TO_USE_EXTRA = "networkToUse";

    @NonNull
    @DocumentedMarker
    public static final String LOAD_IMAGE_ACTION = "com.google.android.gms.common.images.LOAD_IMAGE";

    @NonNull
    @DocumentedMarker
    public static final String URI_EXTRA = "com.google.android.gms.extras.uri";

    @NonNull
    @DocumentedMarker
    public static final String RESULT_RECEIVER_EXTRA = "com.google.android.gms.extras.resultReceiver";

    @NonNull
    @DocumentedMarker
    public static final String PRIORITY_EXTRA = "com.google.android.gms.extras.priority";
}
