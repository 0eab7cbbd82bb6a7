package unnamed;

import android.os.Bundle;

@DocumentedMarker
public interface ConnectionCallbacks {
	/**
	 * connectionExtras may be null, so check it before reading.
	 */
	@DocumentedMarker
	@CallbackKeepAnnotation
	void onConnected(@Nullable Bundle connectionExtras);

	@DocumentedMarker
	@CallbackKeepAnnotation
	void onConnectionSuspended(int cause);
}
