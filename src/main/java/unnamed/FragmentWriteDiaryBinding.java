/*
 * Abstract binding for the diary-writing layout: it holds references to the layout's views and the
 * bindable view model, and offers static factories that inflate the layout or bind an existing
 * view. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding. Subclasses supply setViewModel,
 * while getViewModel only returns the field.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.camera.diary.WriteDiaryViewModel;

public abstract class FragmentWriteDiaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RecyclerView rvItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView indicateText;
    @Bindable
    public WriteDiaryViewModel mViewModel;

    public FragmentWriteDiaryBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, ConstraintLayout layoutRoot, ConstraintLayout layoutContent, EditText editText, RecyclerView rvItem, TextView titleText, TextView indicateText) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.layoutRoot = layoutRoot;
        this.layoutContent = layoutContent;
        this.editText = editText;
        this.rvItem = rvItem;
        this.titleText = titleText;
        this.indicateText = indicateText;
    }

    @NonNull
    @Deprecated
    public static FragmentWriteDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with root null, no parent
        // layout params apply.
        return (FragmentWriteDiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wirte_diary, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload chains through the deprecated two-argument form, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WriteDiaryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable WriteDiaryViewModel viewModel);

    @Deprecated
    @NonNull
    public static FragmentWriteDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned view is detached.
        return (FragmentWriteDiaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wirte_diary, (ViewGroup) null, false, component);
    }

    @NonNull
    public static FragmentWriteDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWriteDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWriteDiaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating; the view must come from this
        // layout.
        return (FragmentWriteDiaryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wirte_diary);
    }
}
