/*
 * Turns each album row of a cursor into a list item. newView inflates an album_list_item row.
 * bindView builds an Album from the current cursor row, fills its name and media count, and asks
 * the shared image engine to load the cover thumbnail. Each constructor reads the theme's album
 * thumbnail placeholder once and reuses it for every bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class AlbumCursorAdapter extends CursorAdapter {

    private final Drawable placeholderDrawable;


    public AlbumCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        // Reads the placeholder drawable from the current theme. The TypedArray is recycled right
        // after reading, while the Drawable stays in the field.
        TypedArray ta = context.getTheme()
                .obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
        placeholderDrawable = ta.getDrawable(0);
        ta.recycle();
    }

    public AlbumCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        TypedArray ta = context.getTheme()
                .obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
        placeholderDrawable = ta.getDrawable(0);
        ta.recycle();
    }

    @Override public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        TextView name = view.findViewById(R.id.album_name);
        name.setText(album.getDisplayName(context));
        TextView count = view.findViewById(R.id.album_media_count);
        count.setText(String.valueOf(album.getCount()));
        // The thumbnail size is media_grid_size in pixels. The placeholder fills the cover view
        // until the engine delivers the image for the cover URI.
        SelectionSpec.getInstance().imageEngine
                .loadThumbnail(context, context.getResources()
                                .getDimensionPixelSize(R.dimen.media_grid_size), placeholderDrawable,
                        (ImageView) view.findViewById(R.id.album_cover), album.getCoverUri());
    }

    @Override public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing parent lets the row take layout params from it, and attachToRoot false leaves
        // adding the row to the list.
        return LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false);
    }
}
