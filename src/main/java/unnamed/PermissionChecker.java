/*
 * Answers whether any of a set of permissions is granted to the current process. It asks the
 * Context with this process's pid and uid and remembers each permission found granted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

@RuntimeMarker
public class PermissionChecker {
    private final Context context;
    /**
     * Holds only permissions seen as granted. Denials are not cached and are checked again on each
     * call, while a cached grant is never rechecked.
     */
    private final Set<String> grantedPermissions =
            new HashSet<String>();

    @ConstructorMarker
    public PermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * Returns true if the specified application permission is granted.
     */
    private boolean isPermissionGranted(String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        if (grantedPermissions.contains(permission)) {
            return true;
        }
        boolean permissionGranted = false;
        int permissionState =
                context.checkPermission(permission, Process.myPid(), Process.myUid());
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
            grantedPermissions.add(permission);
        }

        return permissionGranted;
    }

    /**
     * Stops at the first granted permission, so later entries are not checked; an empty array
     * returns false and a null entry throws IllegalArgumentException.
     */
    public boolean hasAnyPermission(String[] permissions) {
        for (String permission : permissions) {
            if (isPermissionGranted(permission)) {
                return true;
            }
        }
        return false;
    }
}
