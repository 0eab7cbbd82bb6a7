package unnamed;

import androidx.annotation.Keep;

import android.os.Bundle;

@DocumentedMarker
public interface ConnectionCallbacks {
	/**
	 * connectionExtras may be null, so check it before reading.
	 */
	@DocumentedMarker
	@Keep
	void onConnected(@Nullable Bundle connectionExtras);

	@DocumentedMarker
	@Keep
	void onConnectionSuspended(int cause);
}
