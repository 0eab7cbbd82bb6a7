/*
 * Shows the media of one album in a grid and passes selection events on to the host. newInstance
 * stores the album in the arguments, and onAttach requires the host to be a SelectionProvider and
 * picks up its optional listeners. onViewCreated finds the RecyclerView, then onActivityCreated
 * builds the adapter and grid and starts loading. Loader callbacks swap cursors into the adapter
 * until onDestroyView stops the loader, and several lifecycle overrides also report to the
 * analytics helper.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;

public class MediaSelectionFragment extends Fragment implements AlbumMediaCollection.AlbumMediaCallbacks,
        AlbumMediaAdapter.CheckStateListener, AlbumMediaAdapter.OnMediaClickListener {

    /**
     * Bundle key for the Album parcelable, written by newInstance and read back in
     * onActivityCreated and onMediaClick.
     */
    public static final String EXTRA_ALBUM = "extra_album";

    /**
     * Owned by this fragment: started in onActivityCreated with this fragment as its callbacks,
     * and destroyed in onDestroyView.
     */
    private final AlbumMediaCollection albumLoader = new AlbumMediaCollection();
    private RecyclerView recyclerView;
    /**
     * Set in onAttach from the host; the two listeners below stay null when the host does not
     * implement them.
     */
    private SelectionProvider selectionProvider;
    private AlbumMediaAdapter.CheckStateListener checkStateListener;
    private AlbumMediaAdapter.OnMediaClickListener mediaClickListener;
    /**
     * Assigned only in onActivityCreated, so refreshMediaGrid and refreshSelection need that step
     * to have run first.
     */
    private AlbumMediaAdapter adapter;

    public static MediaSelectionFragment newInstance(Album album) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Album album = getArguments().getParcelable(EXTRA_ALBUM);
        // Relies on onAttach having set selectionProvider and onViewCreated having set
        // recyclerView, both of which run before this callback.
        adapter = new AlbumMediaAdapter(getContext(), selectionProvider.provideSelectedItemCollection(), recyclerView);
        adapter.registerCheckStateListener(this);
        adapter.registerOnMediaClickListener(this);
        recyclerView.setHasFixedSize(true);

        int spanCount;
        SelectionSpec config = SelectionSpec.getInstance();
        // A positive gridExpectedSize lets UIUtils.spanCount work out the column count from the
        // context; zero or less falls back to the fixed spanCount in the configuration.
        if (config.gridExpectedSize > 0) {
            spanCount = UIUtils.spanCount(getContext(), config.gridExpectedSize);
        } else {
            spanCount = config.spanCount;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        int spacing = getResources().getDimensionPixelSize(R.dimen.media_grid_spacing);
        // Uses the same spanCount as the layout manager so that the spacing lines up with the
        // columns.
        recyclerView.addItemDecoration(new MediaGridInset(spanCount, spacing, false));
        recyclerView.setAdapter(adapter);
        // The loader gets its callbacks before load is called, so the results reach
        // onAlbumMediaLoad.
        albumLoader.onCreate(getActivity(), this);
        albumLoader.load(album, config.capture);
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        adapter.swapCursor(cursor);
    }

    @Override
    public void onAlbumMediaReset() {
        // A null cursor empties the adapter when the loader resets.
        adapter.swapCursor(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time instead of later in onActivityCreated, where the provider is
        // needed.
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        selectionProvider = (SelectionProvider) context;

        if (context instanceof AlbumMediaAdapter.CheckStateListener) {
            checkStateListener = (AlbumMediaAdapter.CheckStateListener) context;
        }

        if (context instanceof AlbumMediaAdapter.OnMediaClickListener) {
            mediaClickListener = (AlbumMediaAdapter.OnMediaClickListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_selection, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the loader together with the view, matching its start in onActivityCreated.
        albumLoader.onDestroy();
    }

    @Override
    public void onMediaClick(Album album, Item item, int adapterPosition) {
        // Forwards only when the host registered a listener. The album passed on is the one from
        // this fragment's arguments, not the one the adapter supplied.
        if (mediaClickListener != null) {
            mediaClickListener.onMediaClick((Album) getArguments().getParcelable(EXTRA_ALBUM),
                    item, adapterPosition);
        }
    }

    @Override
    public void onUpdate() {
        if (checkStateListener != null) {
            checkStateListener.onUpdate();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // recyclerView must be set here because onActivityCreated uses it straight afterwards.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void refreshMediaGrid() {
        adapter.notifyDataSetChanged();
    }

    public void refreshSelection() {
        adapter.refreshSelection();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Contract the host activity must meet: it supplies the selected-item collection that is
     * handed to the adapter.
     */
    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }

}
