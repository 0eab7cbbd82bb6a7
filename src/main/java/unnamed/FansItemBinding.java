/*
 * Abstract data binding for the fans_item_view layout, holding its image and name views and a
 * bindable FansItemViewModel. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or inflateInternal with that layout id and casts the result to this type. The short forms pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel.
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

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;

public abstract class FansItemBinding extends ViewDataBinding {

    @Bindable
    public FansItemViewModel viewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;

    /**
     * The two views arrive already found in root and are kept as final fields; localFieldCount
     * goes unchanged to the ViewDataBinding base.
     */
    public FansItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
    }

    public static FansItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FansItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable FansItemViewModel viewModel);

    @Deprecated
    public static FansItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if view is the root of an inflated fans_item_view layout whose
        // binding is a FansItemBinding.
        return (FansItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fans_item_view);
    }

    @Deprecated
    @NonNull
    public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FansItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fans_item_view, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the root gets no parent layout
        // params until the caller adds it somewhere.
        return (FansItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fans_item_view, null, false, bindingComponent);
    }
}
