/*
 * Abstract data binding for the help_item_view layout, exposing an icon view, a title view and a
 * bindable ArticleItemViewModel. Each static overload resolves to ViewDataBinding.bind or
 * inflateInternal for this layout id and casts the result. The binding created there must
 * therefore extend this class.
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
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class HelpItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleView;

    @androidx.databinding.Bindable
    public ArticleItemViewModel viewModel;

    /**
     * Takes the views the subclass has already located and stores them in the public final fields.
     */
    public HelpItemBinding(Object component, View root, int localFieldCount, AppCompatImageView appCompatImageView, TextView textView) {
        super(component, root, localFieldCount);
        iconView = appCompatImageView;
        titleView = textView;
    }

    public static HelpItemBinding bind(@NonNull View view) {
        // The parameterless overloads all use the default component from DataBindingUtil.
        return HelpItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to supply layout params.
        return HelpItemBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the root view is added to viewGroup; otherwise viewGroup
        // only supplies layout params.
        return HelpItemBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpItemBinding bind(@NonNull View view, @Nullable Object object) {
        return (HelpItemBinding)ViewDataBinding.bind(object, view, R.layout.help_item_view);
    }

    @Nullable
    public ArticleItemViewModel getViewModel() {
        // Returns the view model last stored in the public field, or null before one is set.
        return this.viewModel;
    }

    @Deprecated
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (HelpItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.help_item_view, null, false, object);
    }

    @Deprecated
    @NonNull
    public static HelpItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (HelpItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.help_item_view, viewGroup, attachToParent, object);
    }

    public abstract void setViewModel(@Nullable ArticleItemViewModel viewModel);
}
