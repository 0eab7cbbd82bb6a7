// Stand-in for com.qiyukf.unicorn.mediaselect.internal.entity.Album of the customer-service (Qiyu) SDK's media
// picker, which no registry serves: one album row of the picker's album cursor.
package com.qiyukf.unicorn.mediaselect.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class Album {
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    private final String displayName;
    private final Uri coverUri;
    private final long count;

    public Album(String displayName, Uri coverUri, long count) {
        this.displayName = displayName;
        this.coverUri = coverUri;
        this.count = count;
    }

    /** The album at the cursor's row: bucket name, cover uri and media count. */
    public static Album valueOf(Cursor cursor) {
        int uriColumn = cursor.getColumnIndex(COLUMN_URI);
        String uri = uriColumn < 0 ? null : cursor.getString(uriColumn);
        int countColumn = cursor.getColumnIndex(COLUMN_COUNT);
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                uri == null ? null : Uri.parse(uri), countColumn < 0 ? 0 : cursor.getLong(countColumn));
    }

    public String getDisplayName(Context context) {
        return displayName;
    }

    public long getCount() {
        return count;
    }

    public Uri getCoverUri() {
        return coverUri;
    }
}
