/*
 * Holds typed references to the views of the fragment_plane_detail layout together with a
 * PlaneDetailViewModel variable. The views are an app bar with a collapsing toolbar, an image, a
 * title text, two constraint sections and two ViewPager2 pagers. A subclass constructor passes
 * every view in, and the final fields never change after that. The static bind and inflate
 * overloads resolve the layout through ViewDataBinding and cast the result to this type. They use
 * the default binding component unless one is given explicitly.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.plane.detail.PlaneDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentPlaneDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ViewPager2 pagerFirst;
    @NonNull
    public final ViewPager2 pagerSecond;
    /**
     * Null until a concrete setViewModel stores a model; getViewModel returns the field as is, so
     * callers must handle null.
     */
    @Bindable
    public PlaneDetailViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and tells it how many observable fields a
     * subclass may register. The ten view arguments are stored without checks, so they must be the
     * views of this layout.
     */
    public FragmentPlaneDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contentLayout, ImageView imageView, TextView titleText, ConstraintLayout layoutTop, ConstraintLayout layoutBottom, MaterialToolbar toolbar, CollapsingToolbarLayout collapsingToolbar, ViewPager2 pagerFirst, ViewPager2 pagerSecond) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.pagerFirst = pagerFirst;
        this.pagerSecond = pagerSecond;
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must come
     * from fragment_plane_detail.
     */
    public static FragmentPlaneDetailBinding bind(@NonNull View view) {
        return FragmentPlaneDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlaneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentPlaneDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PlaneDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static FragmentPlaneDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_plane_detail.
        return (FragmentPlaneDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_plane_detail);
    }

    @Deprecated
    @NonNull
    public static FragmentPlaneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPlaneDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlaneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPlaneDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the root view gets no layout parameters from a container until
        // it is added to one.
        return (FragmentPlaneDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plane_detail, null, false, component);
    }

    public abstract void setViewModel(@Nullable PlaneDetailViewModel viewModel);
}
