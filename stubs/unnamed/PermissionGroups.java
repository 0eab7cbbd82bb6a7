// Stand-in for unnamed.PermissionGroups of the customer-service (Qiyu) SDK, which no registry serves: the permissions each feature asks
// for.
package unnamed;

import android.Manifest;

public final class PermissionGroups {
    public static final String[] CAPTURE_VIDEO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] ALBUM_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
}
