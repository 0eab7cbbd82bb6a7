/*
 * Callback for the main thread, given a FragmentManager and the Fragment being attached to it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.MainThread;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener {

    @MainThread
    void onAttachFragment(@NonNull FragmentManager fragmentManager,
                          @NonNull Fragment fragment);
}
