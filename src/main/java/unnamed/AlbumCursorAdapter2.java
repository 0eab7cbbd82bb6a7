/*
 * Adapts a cursor of albums to list rows. newView inflates an empty row, and bindView fills it
 * from the cursor's current row with the album name, its media count and a cover thumbnail sized
 * to ysf_media_grid_size.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.internal.entity.Album;

public class AlbumCursorAdapter2 extends CursorAdapter {

    public AlbumCursorAdapter2(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    public AlbumCursorAdapter2(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Reads the row the cursor is positioned on, since CursorAdapter moves the cursor to the
        // item's position before it calls bindView.
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(R.id.ysf_album_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(R.id.ysf_album_media_count)).setText(String.valueOf(album.getCount()));
        com.qiyukf.unicorn.mediaselect.internal.entity.a.getInstance().p.loadThumbnail(context,
                context.getResources().getDimensionPixelSize(R.dimen.ysf_media_grid_size),
                null,
                (ImageView) view.findViewById(R.id.ysf_album_cover),
                album.getCoverUri());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.ysf_album_list_item, parent, false);
    }
}
