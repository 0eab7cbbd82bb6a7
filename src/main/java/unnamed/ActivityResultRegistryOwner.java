package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.NonNull;

/**
 * Interface marking a class as owner of a {@link ActivityResultRegistry}.
 */
public interface ActivityResultRegistryOwner {

    /**
     * Get the owner's {@link ActivityResultRegistry}.
     *
     * @return ActivityResultRegistry that is owned by this object
     */
    @NonNull
    ActivityResultRegistry getActivityResultRegistry();
}
