/*
 * Typed data-binding base for the fragment_mine_safe layout, exposing its image view, included
 * toolbar binding, content layout and title text view as fields, plus a SafeViewModel variable
 * that a subclass binds through setViewModel. The static inflate and bind methods all reach
 * ViewDataBinding's inflateInternal or bind with this layout resource, fill in the default binding
 * component when none is passed, and cast the result to this type.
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
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.settings.safe.SafeViewModel;

public abstract class FragmentMineSafeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ToolbarBinding headerBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Null until a model is set; getViewModel hands back this field unchanged.
     */
    @Bindable
    public SafeViewModel viewModel;
    public FragmentMineSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ToolbarBinding headerBinding, LinearLayout contentLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @Nullable
    public SafeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A subclass must store the model in viewModel, since getViewModel only reads that field.
     */
    public abstract void setViewModel(@Nullable SafeViewModel viewModel);

    /**
     * Creates fresh views; with attachToRoot true they are added to root, otherwise root only
     * provides layout parameters.
     */
    @NonNull
    public static FragmentMineSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the new root view is not attached and takes no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentMineSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view already inflated from fragment_mine_safe rather than inflating again.
     */
    @Deprecated
    public static FragmentMineSafeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMineSafeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine_safe);
    }

    @Deprecated
    @NonNull
    public static FragmentMineSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMineSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_safe, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMineSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMineSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_safe, null, false, component);
    }

    /**
     * Shortcut for the two-argument bind using the default binding component.
     */
    public static FragmentMineSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
