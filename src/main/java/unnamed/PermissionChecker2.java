/*
 * Checks a permission in two stages: first the runtime grant for a pid and uid, then, if the
 * permission maps to an app op, that op noted for a package through AppOpsManagerCompat. The three
 * convenience entry points fill in pid, uid and package name from the current Binder call or from
 * this process. Each of them routes through checkPermission, which returns one of the three int
 * constants below.
 */
package unnamed;

import androidx.core.app.AppOpsManagerCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionChecker2 {

    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_DENIED_APP_OP = -2;

    private PermissionChecker2() {}

    public static int checkCallingOrSelfPermission(@NonNull final Context context,
                                                   @NonNull final String permission) {
        String packageName = null;
        // Only when the caller is this same process is the package name known here; otherwise null
        // makes checkPermission look it up from the uid.
        if (Binder.getCallingPid() == android.os.Process.myPid()) {
            packageName = context.getPackageName();
        }
        return PermissionChecker2.checkPermission(context, permission, Binder.getCallingPid(),
                Binder.getCallingUid(), packageName);
    }

    public static int checkCallingPermission(@NonNull final Context context,
                                             @NonNull final String permission,
                                             @Nullable final String packageName) {
        // A call from this same process is refused outright, so this path only grants to another
        // process's incoming call.
        if (Binder.getCallingPid() == android.os.Process.myPid()) return PERMISSION_DENIED;
        return PermissionChecker2.checkPermission(context, permission, Binder.getCallingPid(),
                Binder.getCallingUid(), packageName);
    }

    public static int checkPermission(@NonNull final Context context, @NonNull final String permission,
                                      int pid, int uid, @Nullable final String packageName) {
        // A failed runtime grant ends the check before any app op is noted.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }

        // A permission with no app op needs only the runtime grant above.
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return PERMISSION_GRANTED;
        } else {
            String packageNameNonNull = packageName;
            // With no package name given, the first package listed for the uid is used; a uid with
            // no packages is denied.
            if (packageNameNonNull == null) {
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames == null || packageNames.length <= 0) {
                    return PERMISSION_DENIED;
                }
                packageNameNonNull = packageNames[0];
            }

            // noteProxyOpNoThrow records the op for that package and returns a mode instead of
            // throwing; any nonzero mode yields PERMISSION_DENIED_APP_OP.
            int noteProxyOpNoThrow = AppOpsManagerCompat.noteProxyOpNoThrow(context, op,
                    packageNameNonNull);
            // 0 means the app op is allowed
            return noteProxyOpNoThrow == 0 ? PERMISSION_GRANTED
                    : PERMISSION_DENIED_APP_OP;
        }
    }

    public static int checkSelfPermission(@NonNull final Context context, @NonNull final String permission) {
        // Uses this process's own pid, uid and package, so the app op is checked against the app
        // itself.
        return checkPermission(context, permission, android.os.Process.myPid(), android.os.Process.myUid(),
                context.getPackageName());
    }


    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface PermissionResult { }
}
