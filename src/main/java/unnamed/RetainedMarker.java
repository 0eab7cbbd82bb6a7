package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Empty marker interface that carries only KeepForSdk.
 */
@KeepForSdk
public interface RetainedMarker {
}
