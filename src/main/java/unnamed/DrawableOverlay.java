/*
 * Contract for putting drawables on an overlay and taking them off again, restricted to the
 * library group.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DrawableOverlay {

    void add(@NonNull Drawable drawable);


    void remove(@NonNull Drawable drawable);
}
