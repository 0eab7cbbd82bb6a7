/*
 * Declares the binding type for the fragment_plane_info layout. It holds final references to a
 * content container, an image, two RecyclerViews and a bottom bar, plus a bindable
 * PlaneInfoViewModel. The concrete subclass fills these through the constructor and implements
 * setViewModel. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.fragment_plane_info and cast the result to this type.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.PlaneInfoViewModel;

public abstract class FragmentPlaneInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final LinearLayoutCompat llBottom;

    /**
     * Null until setViewModel stores a view model; public so the subclass can write it directly.
     */
    @Bindable
    public PlaneInfoViewModel viewModel;

    /**
     * The views arrive in a fixed order (content, image, first list, second list, bottom bar) and
     * must be passed in that order.
     */
    public FragmentPlaneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout llContent, ImageView ivImage, RecyclerView rvFirst,
                                    RecyclerView rvSecond, LinearLayoutCompat llBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.ivImage = ivImage;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.llBottom = llBottom;
    }

    /**
     * The implementing subclass stores the model and schedules a rebind of the dependent views.
     */
    public abstract void setViewModel(@Nullable PlaneInfoViewModel viewModel);

    @Nullable
    public PlaneInfoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentPlaneInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(); the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaneInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false with a non-null root only borrows its
        // layout parameters.
        return (FragmentPlaneInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlaneInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaneInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached to anything.
        return (FragmentPlaneInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_info, null, false, component);
    }

    public static FragmentPlaneInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlaneInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_plane_info instead of inflating a new one.
        return (FragmentPlaneInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_plane_info);
    }
}
