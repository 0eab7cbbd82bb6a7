/*
 * Static holder of one CameraInfoProvider, built once at class load from StoreFactory.create().
 * get looks up entries in it by class key, and getAll returns the shared instance.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ViewModelStoreProvider {

    @NonNull
    private static final CameraInfoProvider store;

    static {
        store = new CameraInfoProvider(StoreFactory.create());
    }

    private ViewModelStoreProvider() {
    }

    @Nullable
    public static <T extends CameraCaptureCallback> T get(@NonNull final Class<T> key) {
        return store.get(key);
    }

    @NonNull
    public static CameraInfoProvider getAll() {
        return store;
    }
}
