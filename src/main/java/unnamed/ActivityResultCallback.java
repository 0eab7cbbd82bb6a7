package unnamed;

import android.annotation.SuppressLint;

/**
 * Callback that receives a result.
 *
 * @param <O> the type that represents the result.
 */
public interface ActivityResultCallback<O> {

    /**
     * Called upon receiving a result.
     *
     * @param result the received result
     */
    void onActivityResult(@SuppressLint("UnknownNullness") O result);
}
