/*
 * Turns a content, file or document Uri into a filesystem path string, or null when it cannot.
 * getPath picks a branch by Uri kind. Plain content Uris and the downloads and media document
 * cases end in getDataColumn, which queries the "_data" column through the ContentResolver. File
 * Uris return their own path, and primary external-storage documents are rebuilt from the storage
 * root. The three is*Document checks tell document providers apart only by authority.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class DocumentPathResolver {
    /**
     * Returns the first row's "_data" value, or null when the query yields no cursor or no rows.
     * The cursor is closed on every path, including when a failure is rethrown to the caller.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = new String[]{column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
            cursor.close();
            return value;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
    }

    @TargetApi(19)
    public static String getPath(Context context, Uri uri) {
        boolean isContent;
        // Before KitKat, or for a non-document Uri, only the scheme decides the result. A Uri that
        // is neither content nor file falls through to null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || !DocumentsContract.isDocumentUri(context, uri)) {
            isContent = "content".equalsIgnoreCase(uri.getScheme());
            if (isContent) {
                return getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        } else if (isExternalStorageDocument(uri)) {
            // Here the document id is split at ":" into a volume and a relative path. For example,
            // primary:DCIM/a.jpg becomes the external storage root plus "/DCIM/a.jpg". A volume
            // other than primary falls through to null.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            if ("primary".equalsIgnoreCase(parts[0])) {
                return Environment.getExternalStorageDirectory() + "/" + parts[1];
            }
        } else {
            String selection = "_id=?";
            if (isDownloadsDocument(uri)) {
                // The downloads document id is parsed as a number and appended to the public
                // downloads content Uri. A non-numeric id makes Long.valueOf throw
                // NumberFormatException.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri))), null, null);
            }
            if (isMediaDocument(uri)) {
                // Media ids split the same way. For example, image:42 selects the images table and
                // queries _id=? with "42". Any type other than image, video or audio returns null.
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                String type = parts[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                return getDataColumn(context, contentUri, selection, new String[]{parts[1]});
            }
        }
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
