/*
 * Callback interface, kept by code shrinking along with its one method, that receives a non-null
 * ConnectionResult when onConnectionFailed is called.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import com.google.android.gms.common.ConnectionResult;

@Keep
public interface ConnectionFailureListener {
    @Keep
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
