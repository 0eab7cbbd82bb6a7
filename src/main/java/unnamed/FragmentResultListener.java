/*
 * Callback that receives a result bundle delivered under a request key.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.Bundle;

public interface FragmentResultListener {
    void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result);
}
