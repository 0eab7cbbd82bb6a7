/*
 * Abstract data binding base for the fragment_group_create layout that holds the bindable view
 * model and the layout's non-null views. Its static bind and inflate overloads create instances
 * through ViewDataBinding. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one, and the concrete subclass
 * supplies setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.group.create.GroupCreateViewModel;

public abstract class FragmentGroupCreateBinding extends ViewDataBinding {
    @Bindable
    public GroupCreateViewModel viewModel;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * The int is the count of observable slots the subclass registers, passed to ViewDataBinding
     * unchanged. The views the subclass collected are kept in public fields, so callers need no
     * lookups.
     */
    public FragmentGroupCreateBinding(Object obj, View view, int i, TextView textView, AppCompatImageView appCompatImageView, ToolbarBinding toolbarBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        this.titleView = textView;
        this.imageView = appCompatImageView;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
    }

    /**
     * Binds a view that is already inflated instead of inflating one, using the default component.
     */
    public static FragmentGroupCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GroupCreateViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable GroupCreateViewModel groupCreateViewModel);

    @Deprecated
    public static FragmentGroupCreateBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentGroupCreateBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_group_create);
    }

    @Deprecated
    @NonNull
    public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentGroupCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_group_create, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentGroupCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_group_create, null, false, obj);
    }
}
