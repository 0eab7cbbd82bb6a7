/*
 * Finds a content Uri's file path by querying its _data column and reading the first row.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.Log;

import androidx.core.util.Preconditions;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

@androidx.annotation.RequiresApi(21)
public final class VideoUriUtils {
    private static final String TAG = "VideoUtil";

    private VideoUriUtils() {
    }

    @Nullable
    public static String getAbsolutePathFromUri(@NonNull ContentResolver contentResolver, @NonNull Uri uri) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{"_data"}, null, null, null);
            // A null cursor makes checkNotNull throw a NullPointerException, which the catch below
            // handles like any other lookup failure.
            cursor = Preconditions.checkNotNull(cursor);
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            // The result of moveToFirst is ignored. On an empty cursor, getString throws a runtime
            // exception, which is caught and logged.
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
        catch(RuntimeException runtimeException) {
            Log.e(TAG, String.format("Failed in getting absolute path for Uri %s with Exception %s", new Object[]{uri.toString(), runtimeException.toString()}));
            return "";
        }
        finally {
            // Runs on every path, including after the return in try, so any cursor that was
            // obtained gets closed.
            if(cursor != null) {
                cursor.close();
            }
        }
    }
}
