/*
 * Declares the view fields and factory methods for the fragment_group_notice layout: an image, a
 * title text, an included toolbar, a RecyclerView inside a LinearLayout, an empty-state text and a
 * bindable GroupNoticeViewModel. The inflate and bind overloads all go through ViewDataBinding.
 * They use the default DataBindingComponent unless one is passed, and cast the binding created for
 * this layout to this type. setViewModel is abstract, so the concrete binding decides how setting
 * the model updates the views.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.notice.GroupNoticeViewModel;

public abstract class FragmentGroupNoticeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView emptyView;

    @Bindable
    public GroupNoticeViewModel viewModel;

    /**
     * fieldId is handed straight to ViewDataBinding as the number of observed fields; the views
     * come from the slots the concrete binding maps.
     */
    public FragmentGroupNoticeBinding(Object object, View root, int fieldId, AppCompatImageView imageView, TextView textView, ToolbarBinding toolbarBinding, RecyclerView listView, LinearLayout listContainer, TextView emptyView) {
        super(object, root, fieldId);
        this.imageView = imageView;
        this.titleView = textView;
        this.toolbar = toolbarBinding;
        this.recyclerView = listView;
        this.listContainer = listContainer;
        this.emptyView = emptyView;
    }

    @NonNull
    public static FragmentGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the root is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false means the caller must add the root view to a hierarchy
        // itself.
        return (FragmentGroupNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_notice, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup rootViewGroup, boolean attachToRoot) {
        // With attachToRoot true the root is added to rootViewGroup; with false the group only
        // supplies layout params.
        return inflate(inflater, rootViewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup rootViewGroup,
                                                     boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {

        return (FragmentGroupNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_notice, rootViewGroup, attachToRoot, bindingComponent);
    }

    public static FragmentGroupNoticeBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_group_notice, since the result is cast to this layout's
        // binding.
        return (FragmentGroupNoticeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_group_notice);
    }

    @Nullable
    public GroupNoticeViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable GroupNoticeViewModel viewModel);

}
