/*
 * Data-binding base for the fragment_preview layout, exposing its photo view and video player view
 * as final fields. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work through
 * ViewDataBinding with this layout id.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class FragmentPreviewBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final StyledPlayerView playerView;

    /**
     * Holds the views located by a concrete subclass; localFieldCount goes straight to
     * ViewDataBinding as the number of observed-field slots.
     */
    public FragmentPreviewBinding(Object bindingComponent, View root, int localFieldCount
            , PhotoView photoView
            , StyledPlayerView playerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.playerView = playerView;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindings) {
        // The layout id decides which binding ViewDataBinding returns, and the cast to this type
        // relies on it.
        return (FragmentPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, bindings);
    }

    @NonNull
    public static FragmentPreviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent: root is null and attachToRoot false, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindings) {
        return (FragmentPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview, null, false, bindings);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    public static FragmentPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object bindings) {
        return (FragmentPreviewBinding) ViewDataBinding.bind(bindings, view, R.layout.fragment_preview);
    }

}
