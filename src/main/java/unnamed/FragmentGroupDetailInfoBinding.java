/*
 * Abstract data-binding class for the fragment_group_detail_info layout, exposing its
 * RecyclerView, the NestedScrollView around it and a bindable GroupDetailInfoViewModel. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with that layout id. Overloads without a
 * component argument first fetch DataBindingUtil's default component. A concrete subclass
 * implements setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.detail.GroupDetailInfoViewModel;

public abstract class FragmentGroupDetailInfoBinding extends ViewDataBinding {
    @Bindable
    public GroupDetailInfoViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Only records the two views; ViewDataBinding keeps the root view and uses localFieldCount for
     * its observer slots.
     */
    public FragmentGroupDetailInfoBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
    }

    /**
     * Wraps a view already inflated from fragment_group_detail_info without inflating anything.
     */
    public static FragmentGroupDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupDetailInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GroupDetailInfoViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable GroupDetailInfoViewModel groupDetailInfoViewModel);

    @Deprecated
    public static FragmentGroupDetailInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentGroupDetailInfoBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_group_detail_info);
    }

    @Deprecated
    @NonNull
    public static FragmentGroupDetailInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FragmentGroupDetailInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_group_detail_info, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FragmentGroupDetailInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupDetailInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragmentGroupDetailInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_group_detail_info, null, false, obj);
    }
}
