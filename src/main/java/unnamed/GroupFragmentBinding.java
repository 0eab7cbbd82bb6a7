/*
 * Abstract data binding for the group fragment layout, holding its avatar image, included toolbar
 * binding, root ConstraintLayout, group RecyclerView and title text, plus a bindable
 * GroupViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_group layout id and casts what comes back to this type. The concrete subclass returned
 * there implements setViewModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.GroupViewModel;

public abstract class GroupFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView groupList;

    @NonNull
    public final TextView titleView;


    /**
     * Public and mutable; getViewModel just returns it, so it is null until something assigns it.
     */
    @androidx.databinding.Bindable
    public GroupViewModel viewModel;


    @Nullable
    public GroupViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable GroupViewModel GroupViewModel);

    /**
     * Each view arrives already resolved, and the superclass records the component, the root and
     * the number of locally observed fields.
     */
    public GroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarView, ToolbarBinding toolbarBinding, ConstraintLayout rootLayout, RecyclerView groupList, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.groupList = groupList;
        this.titleView = titleView;
    }


    @NonNull
    public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path yields the fragment_group layout
        // whichever component is passed.
        return (GroupFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group, root, attachToRoot, component);
    }

    @NonNull
    public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root is returned detached and the
        // caller must add it to a hierarchy.
        return (GroupFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group, null, false, component);
    }

    public static GroupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to the fragment_group layout.
        return (GroupFragmentBinding) bind(component, view, R.layout.fragment_group);
    }
}
