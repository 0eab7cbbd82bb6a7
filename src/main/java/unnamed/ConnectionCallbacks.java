/*
 * Receives connection events: onConnected with extras that may be null, and onConnectionSuspended
 * with an int cause.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;

import android.os.Bundle;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ConnectionCallbacks {
	@KeepForSdk
	@Keep
	void onConnected(@Nullable Bundle connectionExtras);

	@KeepForSdk
	@Keep
	void onConnectionSuspended(int cause);
}
