package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;

/**
 * Results and listeners are matched only by requestKey. A listener is tied to its lifecycleOwner,
 * and all keys must be non-null.
 */
public interface FragmentResultApi {

    /*
     * Sets the result for the given requestKey.
     * 发送Fragment结果
     */
    public void setFragmentResult(@NonNull String requestKey, @NonNull Bundle result);


    /*
     * Sets a listener for results with the given requestKey, bound to the given LifecycleOwner.
     * 监听Fragment结果
     */
    public void setFragmentResultListener(@NonNull String requestKey,
                                          @NonNull LifecycleOwner lifecycleOwner, @NonNull FragmentResultListener listener);

    /*
     * Clears the result listener registered for the given requestKey.
     */
    public void clearFragmentResultListener(@NonNull String requestKey);
    /*
     * Clears the stored result for the given requestKey.
     */
    public void clearFragmentResult(@NonNull String requestKey);
}
