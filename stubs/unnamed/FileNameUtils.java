// Stand-in for unnamed.FileNameUtils of the customer-service (Qiyu) SDK, which no registry serves: a file's name without its extension.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public final class FileNameUtils {
    public static String nameFromPath(String path) {
        if (path == null) {
            return null;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String nameFromUri(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return nameFromPath(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no display name for this URI
        }
        return nameFromPath(uri.getLastPathSegment());
    }
}
