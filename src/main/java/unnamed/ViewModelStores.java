package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.MainThread;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Factory class for creating {@link androidx.lifecycle.ViewModelStore} instances
 *
 * @deprecated use {@link FragmentActivity#getViewModelStore()} or
 * {@link Fragment#getViewModelStore()}
 */
@Deprecated
public class ViewModelStores {
    /**
     * Private, so this holder of static methods cannot be instantiated.
     */
    private ViewModelStores() {
    }

    /**
     * Returns the {@link androidx.lifecycle.ViewModelStore} of the given activity.
     *
     * @param activity an activity whose {@code ViewModelStore} is requested
     * @return a {@code ViewModelStore}
     */
    @Deprecated
    @MainThread
    @NonNull
    public static androidx.lifecycle.ViewModelStore of(@NonNull FragmentActivity activity) {
        // Plain delegation: returns the same store the activity keeps across configuration
        // changes.
        return activity.getViewModelStore();
    }

    /**
     * Returns the {@link androidx.lifecycle.ViewModelStore} of the given fragment.
     *
     * @param fragment a fragment whose {@code ViewModelStore} is requested
     * @return a {@code ViewModelStore}
     */
    @Deprecated
    @MainThread
    @NonNull
    public static androidx.lifecycle.ViewModelStore of(@NonNull Fragment fragment) {
        // A fragment must be attached; getViewModelStore throws for a detached fragment.
        return fragment.getViewModelStore();
    }
}
