package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives the ConnectionResult when a Google Play services connection fails.
 */
@RetainedApi
public interface ConnectionFailureListener {
    @RetainedApi
    @CallbackKeepAnnotation
    void onConnectionFailed(@NeverNull ConnectionResult connectionResult);
}
