// Stand-in for Matisse's loader of one album's media (not served): it queries the media store for the
// images of the album's bucket (column "uri" holds each file's content URI) and hands the cursor over.
package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.internal.entity.Album;

public class AlbumMediaCollection {
    private FragmentActivity activity;
    private AlbumMediaCallbacks callbacks;
    private Cursor cursor;

    public void onCreate(FragmentActivity activity, AlbumMediaCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    /**
     * enableCapture is ignored and the query runs at once on the calling thread, whereas Matisse
     * loads through a LoaderManager in the background and can add a capture item.
     */
    public void load(Album album, boolean enableCapture) {
        MatrixCursor result = new MatrixCursor(new String[]{"_id", "uri"});
        String[] projection = {MediaStore.Images.Media._ID};
        String selection = album == null || album.getId() == null ? null : MediaStore.Images.Media.BUCKET_ID + "=?";
        String[] args = selection == null ? null : new String[]{album.getId()};
        try (Cursor images = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (images != null && images.moveToNext()) {
                long id = images.getLong(0);
                result.addRow(new Object[]{id, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()});
            }
        }
        cursor = result;
        callbacks.onAlbumMediaLoad(cursor);
    }

    public void onDestroy() {
        if (callbacks != null) {
            callbacks.onAlbumMediaReset();
        }
        if (cursor != null) {
            cursor.close();
        }
        callbacks = null;
    }

    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumMediaReset();
    }
}
