// Stand-in for Matisse's grid adapter of one album's media (not served): one square image cell per
// cursor row (column "uri"), its thumbnail loaded through SelectionSpec's image engine; a click
// reports the row's item.
package com.zhihu.matisse.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import unnamed.SelectedItemCollection;

public class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final SelectedItemCollection selectedCollection;
    private Cursor cursor;
    private CheckStateListener checkStateListener;
    private OnMediaClickListener mediaClickListener;

    /**
     * recyclerView is ignored and selectedCollection never read here, so cells show no check marks
     * and there is no camera cell, unlike Matisse's grid.
     */
    public AlbumMediaAdapter(Context context, SelectedItemCollection selectedCollection, RecyclerView recyclerView) {
        this.context = context;
        this.selectedCollection = selectedCollection;
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        checkStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        mediaClickListener = listener;
    }

    public void swapCursor(Cursor newCursor) {
        cursor = newCursor;
        notifyDataSetChanged();
    }

    /**
     * Only redraws and calls onUpdate; no selection state is kept here.
     */
    public void refreshSelection() {
        notifyDataSetChanged();
        if (checkStateListener != null) {
            checkStateListener.onUpdate();
        }
    }

    @Override
    public int getItemCount() {
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        cursor.moveToPosition(position);
        String uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
        Item item = new Item(uri == null ? null : Uri.parse(uri));
        ImageView view = (ImageView) holder.itemView;
        SelectionSpec.getInstance().imageEngine.loadThumbnail(context, view.getWidth(), null, view, item.uri);
        view.setOnClickListener(v -> {
            if (mediaClickListener != null) {
                mediaClickListener.onMediaClick(null, item, holder.getAdapterPosition());
            }
        });
    }

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }
}
