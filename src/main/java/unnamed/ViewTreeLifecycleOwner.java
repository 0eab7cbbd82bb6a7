/*
 * Stores a LifecycleOwner as a view tag under a fixed id. Lookup returns the owner tagged on the
 * nearest View, starting with the view itself and then each ancestor.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.runtime.R;

public class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    @Nullable
    public static LifecycleOwner get(@NonNull View view) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);
        // A tag on the view itself wins over any ancestor's.
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        // Walk up the view hierarchy until an ancestor carries an owner tag.
        ViewParent parent = view.getParent();
        // Stops at the first tagged ancestor, or when the parent is not a View, as at the
        // hierarchy root. If no owner is found, it returns null.
        while (lifecycleOwner == null && (parent instanceof View)) {
            View parentView = (View) parent;
            lifecycleOwner = (LifecycleOwner) parentView.getTag(R.id.view_tree_lifecycle_owner);
            parent = parentView.getParent();
        }
        return lifecycleOwner;
    }

    public static void set(@NonNull View view, @Nullable LifecycleOwner lifecycleOwner) {
        // Passing null clears this view's tag, so later lookups continue to its ancestors.
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
