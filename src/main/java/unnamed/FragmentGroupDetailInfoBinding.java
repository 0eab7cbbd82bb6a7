package unnamed;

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

/**
 * Abstract binding for fragment_group_detail_info. A subclass stores the view model and schedules
 * the rebind in setViewModel.
 */
public abstract class FragmentGroupDetailInfoBinding extends ViewDataBinding {
    @Bindable
    public GroupDetailInfoViewModel viewModel;
    @NeverNull
    public final RecyclerView recyclerView;
    @NeverNull
    public final NestedScrollView scrollView;

    public FragmentGroupDetailInfoBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
    }

    /**
     * Uses the default binding component.
     */
    public static FragmentGroupDetailInfoBinding bind(@NeverNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NeverNull
    public static FragmentGroupDetailInfoBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @MaybeNull
    public GroupDetailInfoViewModel getViewModel() {
        // Null until setViewModel is called.
        return this.viewModel;
    }

    public abstract void setViewModel(@MaybeNull GroupDetailInfoViewModel groupDetailInfoViewModel);

    @Deprecated
    public static FragmentGroupDetailInfoBinding bind(@NeverNull View view, @MaybeNull Object obj) {
        return (FragmentGroupDetailInfoBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_group_detail_info);
    }

    @Deprecated
    @NeverNull
    public static FragmentGroupDetailInfoBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent, @MaybeNull Object obj) {
        return (FragmentGroupDetailInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_group_detail_info, viewGroup, attachToParent, obj);
    }

    @NeverNull
    public static FragmentGroupDetailInfoBinding inflate(@NeverNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NeverNull
    public static FragmentGroupDetailInfoBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull Object obj) {
        // With no parent, the root is not attached and parent layout params are not applied.
        return (FragmentGroupDetailInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_group_detail_info, null, false, obj);
    }
}
