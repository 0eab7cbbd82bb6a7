// Stand-in for unnamed.PermissionHelper of the customer-service (Qiyu) SDK, which no registry serves: asks for runtime permissions.
// The answer to a request reaches the host activity, not this helper: a callback hears onGranted when
// everything is already granted, and otherwise the request is made and it hears onDenied.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionHelper {
    private static final int REQUEST_CODE = 0x5F;
    private final Fragment fragment;
    private final Activity activity;
    private String[] permissions = new String[0];
    private Callback callback;

    private PermissionHelper(Fragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    public static PermissionHelper with(Fragment fragment) {
        return new PermissionHelper(fragment, null);
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(null, activity);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionHelper permissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context context = fragment != null ? fragment.getContext() : activity;
        if (hasPermissions(context, permissions)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        if (fragment != null) {
            fragment.requestPermissions(permissions, REQUEST_CODE);
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
        if (callback != null) {
            callback.onDenied();
        }
    }

    public interface Callback {
        void onGranted();

        void onDenied();
    }
}
